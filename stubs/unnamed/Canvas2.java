package unnamed;

/** Stands in for a library's recording canvas: lifecycle, state and animations. */
public interface Canvas2 {
    void open();

    void setPath(Path2 path);

    Paint2 getPaint();

    Animator animateTo(float value);

    void setPaint(Paint2 paint);

    void close();

    Animator animateBy(float value);

    Animator animateTransform(Transform2 transform);

    void setFlags(int flags);

    void setListener(Listener listener);

    Animator animateVisible(boolean visible);
}
