package unnamed;

/** Stands in for the media engine's GL render loop: running, guarded by lock. */
public final class RenderLoop {
    public final Object lock = new Object();
    public boolean running;
}
