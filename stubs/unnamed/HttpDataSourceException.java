package unnamed;

import java.io.IOException;

/** Stands in for the media engine's HTTP data source failure; dataSpec is the request it failed on. */
public class HttpDataSourceException extends IOException {
    public final StreamSpec dataSpec;

    public HttpDataSourceException(String message, StreamSpec dataSpec) {
        super(message);
        this.dataSpec = dataSpec;
    }
}
