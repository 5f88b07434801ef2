package unnamed;

/** Stands in for the media engine's output surface with its size. */
public final class SurfaceTarget {
    public final Object surface;
    public final int width;
    public final int height;

    public SurfaceTarget(Object surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
