// Stands in for the media engine's invalid HTTP response code exception.
package unnamed;

public class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode, StreamSpec dataSpec) {
        super("Response code: " + responseCode, dataSpec);
        this.responseCode = responseCode;
    }
}
