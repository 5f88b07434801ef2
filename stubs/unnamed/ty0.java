// Stands in for the media engine's invalid HTTP response code exception.
package unnamed;

public class ty0 extends ry0 {
    public final int h0;

    public ty0(int responseCode, StreamSpec dataSpec) {
        super("Response code: " + responseCode, dataSpec);
        this.h0 = responseCode;
    }
}
