/*
 * Wraps one deferred update as a Runnable: it captures the owner handle and two flags, then passes
 * them to Controller.update with the owner's controller when run.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final boolean forced;
    public final ControllerHandle owner;
    public final boolean notify;

    public DeferredCall(ControllerHandle owner, boolean forced, boolean notify) {
        this.owner = owner;
        this.forced = forced;
        this.notify = notify;
    }

    @Override
    public final void run() {
        Controller.update((Controller) this.owner.controller, this.forced, this.notify);
    }
}
