package unnamed;

/** Stands in for the media engine's decoder input buffer: time and flags (4 is end of stream). */
public class InputBuffer {
    public long timeUs;
    public int flags;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
