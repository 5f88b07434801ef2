// Stands in for the ASS renderer library's alpha mode.
package unnamed;

public enum AlphaMode {
    BITMAP_ALPHA
}
