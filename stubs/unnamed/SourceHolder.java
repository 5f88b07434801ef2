package unnamed;

import java.util.ArrayList;

/** Stands in for the media engine's playlist entry: its source, uid, first window index and active periods. */
public final class SourceHolder {
    public final MaskingSource source;
    public final Object uid = new Object();
    public final ArrayList activePeriodIds = new ArrayList();
    public int firstWindowIndex;
    public boolean removed;

    public SourceHolder(MaskingSource source) {
        this.source = source;
    }
}
