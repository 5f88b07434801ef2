package unnamed;

public final class Sequenced extends InputBuffer implements Comparable {

    public long sequence;

    // Entries with flag 4 sort last, then by time, then by sequence number.
    @Override
    public final int compareTo(Object o) {
        Sequenced other = (Sequenced) o;
        if (hasFlag(4) != other.hasFlag(4)) {
            return hasFlag(4) ? 1 : -1;
        }
        long diff = timeUs - other.timeUs;
        if (diff != 0) {
            // Returns the sign rather than casting the long difference to int, which could
            // overflow.
            return diff > 0 ? 1 : -1;
        }
        // Entries with equal time are ordered by sequence. Zero only when flag, time and sequence
        // all match.
        long diff2 = sequence - other.sequence;
        if (diff2 == 0) {
            return 0;
        }
        return diff2 > 0 ? 1 : -1;
    }
}
