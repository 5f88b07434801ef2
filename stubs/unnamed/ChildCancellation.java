package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx's JobCancellationException: a child cancelled as part of its job. */
public class ChildCancellation extends CancellationException {
    public ChildCancellation(String message) {
        super(message);
    }
}
