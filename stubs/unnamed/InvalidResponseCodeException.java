// Stands in for the media engine's invalid HTTP response code exception.
package unnamed;

public class InvalidResponseCodeException extends HttpDataSourceException {
    public final int h0;

    public InvalidResponseCodeException(int responseCode, StreamSpec dataSpec) {
        super("Response code: " + responseCode, dataSpec);
        this.h0 = responseCode;
    }
}
