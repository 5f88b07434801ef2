/*
 * Cancellation state that adds a resumed flag, changed atomically through a shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedFailure extends CancelState {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
    private volatile int _resumed$volatile;

    public ResumedFailure(boolean cancelled, Throwable cause) {
        super(cancelled, cause);
    }

    static {
        // The updater binds to the field by its exact name and requires it to be a volatile int,
        // so renaming it fails class initialisation.
        AtomicIntegerFieldUpdater local = AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, "_resumed$volatile");

        RESUMED_UPDATER = local;
    }
}
