package unnamed;

/** Stands in for the media engine's seek position result. */
public class FrameResult {
    public long position;
}
