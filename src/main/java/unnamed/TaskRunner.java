/*
 * A Runnable that forwards to its SurfaceConfig: index 0 calls onOpened, and any other index,
 * negatives included, calls onClosed.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int index;
    public final SurfaceConfig target;

    /**
     * The constructor takes the target before the index, the reverse of the field order.
     */
    public TaskRunner(SurfaceConfig surfaceConfig, int index) {
        this.index = index;
        this.target = surfaceConfig;
    }

    @Override
    public final void run() {
        int i = index;
        SurfaceConfig informer = target;
        switch (i) {
            case 0:
                informer.onOpened();
                break;
            default:
                informer.onClosed();
                break;
        }
    }
}
