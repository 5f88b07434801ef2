package unnamed;

/** Stands in for kotlinx's channel marker symbols. */
public abstract class ChannelSymbols {
    public static final Object CLOSED = new Object();
}
