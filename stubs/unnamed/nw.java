// Stands in for the media engine's ColorInfo: colour transfer and bit depth.
package unnamed;

public final class nw {
    public final int c;
    public final int e;

    public nw(int colorTransfer, int bitDepth) {
        this.c = colorTransfer;
        this.e = bitDepth;
    }
}
