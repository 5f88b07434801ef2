package unnamed;

/** Stands in for the media engine's period id under the renderer's name. */
public final class MediaPeriodId extends PeriodId {
    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }
}
