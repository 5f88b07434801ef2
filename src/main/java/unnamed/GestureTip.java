package unnamed;

/** One row of the gesture guide. */
public final class GestureTip {
    public final String title;
    public final String detail;

    public GestureTip(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
