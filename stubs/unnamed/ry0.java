// Stands in for the media engine's HTTP data source exception, which carries the data spec it failed on.
package unnamed;

import java.io.IOException;

public class ry0 extends IOException {
    public final StreamSpec Y;

    public ry0(String message, StreamSpec dataSpec) {
        super(message);
        this.Y = dataSpec;
    }
}
