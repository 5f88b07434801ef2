package unnamed;

/** Stands in for the media engine's size in pixels. */
public final class PixelSize {
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public static final PixelSize UNSET = new PixelSize(0, 0);
}
