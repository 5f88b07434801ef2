package unnamed;

/** Stands in for the media engine's video sink listener; NO_OP ignores every call. */
public interface FrameSinkListener {
    FrameSinkListener NO_OP = new FrameSinkListener() {
    };
}
