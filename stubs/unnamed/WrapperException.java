package unnamed;

import java.io.IOException;

/** Stands in for the media engine's I/O failure that carries another failure as its cause. */
public class WrapperException extends IOException {
    public WrapperException(Throwable cause) {
        super(cause);
    }
}
