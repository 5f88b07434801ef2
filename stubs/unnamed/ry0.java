package unnamed;

import java.io.IOException;

/** Stands in for one of the media engine's reading failures. */
public class ry0 extends IOException {
    public final StreamSpec Y;

    public ry0(String message, StreamSpec dataSpec) {
        super(message);
        this.Y = dataSpec;
    }
}
