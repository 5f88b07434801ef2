package unnamed;

/** Stands in for a library's recording canvas: lifecycle, state and animations. */
public interface CanvasRecorder {
    void open();

    void setPath(RecorderPath path);

    Config getPaint();

    Animator animateTo(float value);

    void setPaint(Config paint);

    void close();

    Animator animateBy(float value);

    Animator animateTransform(VsyncWaiter transform);

    void setFlags(int flags);

    void setListener(Listener listener);

    Animator animateVisible(boolean visible);
}
