package unnamed;

/** Stands in for the media engine's timeline period: uid, duration and ad groups. */
public final class Period {
    public Object uid;
    public long durationUs = -9223372036854775807L;
    public AdState adPlaybackState = AdState.NONE;

    public static final class AdState {
        public static final AdState NONE = new AdState(new AdGroup[0]);
        public final AdGroup[] groups;

        public AdState(AdGroup[] groups) {
            this.groups = groups;
        }

        /**
         * Indexes groups directly; media3 also offsets for removed leading ad groups.
         */
        public AdGroup getAdGroup(int index) {
            return groups[index];
        }
    }

    public static final class AdGroup {
        public final long[] durationsUs;

        public AdGroup(long[] durationsUs) {
            this.durationsUs = durationsUs;
        }
    }
}
