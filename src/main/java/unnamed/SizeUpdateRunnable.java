package unnamed;

public final class SizeUpdateRunnable implements Runnable {
    public final Object target;
    public final int valueA;
    public final int valueB;
    public final int kind;

    public SizeUpdateRunnable(Object target, int valueA, int valueB, int kind) {
        this.kind = kind;
        this.target = target;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OutputState output = ((VideoFrameProcessor) ((Wrapper) target).wrapped).output;
                TrackFormatBuilder builder = output.format.buildUpon();
                builder.width = valueA;
                builder.height = valueB;
                output.format = new TrackFormat(builder);
                output.refresh();
                return;
            }
            default: {
                ViewportState kc = (ViewportState) target;
                boolean changed = false;
                if (kc.width != valueA) {
                    kc.width = valueA;
                    changed = true;
                }
                if (kc.height != valueB) {
                    kc.height = valueB;
                    changed = true;
                }
                if (changed) {
                    kc.invalidate();
                }
            }
        }
    }
}
