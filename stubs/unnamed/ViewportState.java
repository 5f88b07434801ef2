package unnamed;

/** Stands in for a GL view's viewport size; invalidate redraws it. */
public class ViewportState {
    public int width;
    public int height;

    public void invalidate() {
    }
}
