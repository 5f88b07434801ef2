// Stands in for the ASS renderer library's size value.
package unnamed;

public final class PixelSize {
    public static final PixelSize UNSET = new PixelSize(0, 0);
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
