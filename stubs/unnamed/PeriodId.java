package unnamed;

/**
 * Stands in for the media engine's PeriodId value: the period's uid and, while an ad plays, its ad
 * group and ad index (-1 otherwise), with the next ad group's index.
 */
public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public PeriodId() {
        this(null);
    }

    public PeriodId(Object periodUid) {
        this(periodUid, -1, -1, -1);
    }

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
