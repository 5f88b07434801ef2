package unnamed;

import java.io.IOException;

/** Stands in for the media engine's data source failure with a reason code. */
public class CodedException extends IOException {
    public final int reason;

    public CodedException(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
