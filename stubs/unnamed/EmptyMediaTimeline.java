package unnamed;

/** Stands in for the media engine's empty timeline. */
public final class EmptyMediaTimeline extends MediaTimeline {
    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public Period getPeriod(int index, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }
}
