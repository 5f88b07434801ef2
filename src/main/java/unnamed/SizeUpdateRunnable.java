/*
 * Applies a new width and height to one of two targets chosen by kind. Kind 0 stores a rebuilt
 * output format carrying the new size on the wrapped video frame processor and refreshes the
 * output. Any other kind updates a viewport and invalidates it only when a dimension actually
 * changed.
 */
package unnamed;

public final class SizeUpdateRunnable implements Runnable {
    public final Object target;
    public final int width;
    public final int height;
    public final int kind;

    public SizeUpdateRunnable(Object target, int width, int height, int kind) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OutputState output = ((VideoFrameProcessor) ((Wrapper) target).wrapped).output;
                TrackFormatBuilder builder = output.format.buildUpon();
                builder.width = width;
                builder.height = height;
                output.format = new TrackFormat(builder);
                output.refresh();
                return;
            }
            default: {
                ViewportState viewport = (ViewportState) target;
                boolean changed = false;
                if (viewport.width != width) {
                    viewport.width = width;
                    changed = true;
                }
                if (viewport.height != height) {
                    viewport.height = height;
                    changed = true;
                }
                // Equal sizes skip invalidate, so 1280x720 posted twice invalidates only once.
                if (changed) {
                    viewport.invalidate();
                }
            }
        }
    }
}
