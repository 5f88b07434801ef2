/*
 * Passes each call straight to another CanvasRecorder and returns the delegate's result unchanged.
 */
package unnamed;

/**
 * Forwards every CanvasRecorder call to the delegate. The state and lifecycle methods are final, so
 * subclasses can override only the four animate methods.
 */
public abstract class ForwardingRecorder
implements CanvasRecorder {

    /**
     * Set once in the constructor and never replaced; a null delegate is not checked, so the first
     * forwarded call would throw NullPointerException.
     */
    public final CanvasRecorder delegate;

    public ForwardingRecorder(CanvasRecorder canvas2) {
        this.delegate = canvas2;
    }

    @Override
    public final void open() {
        this.delegate.open();
    }

    @Override
    public final void setPath(RecorderPath path2) {
        this.delegate.setPath(path2);
    }

    @Override
    public final Config getPaint() {
        return this.delegate.getPaint();
    }

    /**
     * Overridable, so a subclass can supply its own Animator while the final state and lifecycle
     * calls still reach the delegate.
     */
    @Override
    public Animator animateTo(float value) {
        return this.delegate.animateTo(value);
    }

    @Override
    public final void setPaint(Config paint2) {
        this.delegate.setPaint(paint2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public Animator animateBy(float value) {
        return this.delegate.animateBy(value);
    }

    @Override
    public Animator animateTransform(VsyncWaiter transform2) {
        return this.delegate.animateTransform(transform2);
    }

    @Override
    public final void setFlags(int flags) {
        this.delegate.setFlags(flags);
    }

    @Override
    public final void setListener(Listener listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public Animator animateVisible(boolean visible) {
        return this.delegate.animateVisible(visible);
    }
}
