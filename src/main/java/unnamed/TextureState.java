/*
 * Holds the state of one texture surface: a texture id, a framebuffer and a fixed width and
 * height. It also keeps a 16-float matrix, a 4-int viewport and a min-filter value. Both ids start
 * at 0 until assigned.
 */
package unnamed;

public final class TextureState {
    public int textureId;
    public int framebuffer;
    public final int width;
    public final int height;
    public final float[] matrix;
    public final int[] viewport;
    public int minFilter;

    public TextureState(String name, int width, int height) {
        this.width = width;
        this.height = height;
        this.matrix = new float[16];
        this.viewport = new int[4];
        this.minFilter = 9729;
    }
}
