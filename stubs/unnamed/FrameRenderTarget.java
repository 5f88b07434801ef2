// Stands in for the ASS renderer library's render target.
package unnamed;

public interface FrameRenderTarget {
    void renderFrame(long timeUs);
}
