package unnamed;

/** Stands in for the media engine's color info: c the colour transfer, e the bit depth. */
public final class ColorInfo {
    public final int c;
    public final int e;

    public ColorInfo(int colorTransfer, int bitDepth) {
        this.c = colorTransfer;
        this.e = bitDepth;
    }
}
