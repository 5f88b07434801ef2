// Stands in for the kotlinx producer scope that owns the channel a collector sends to.
package unnamed;

public abstract class ChannelCollector {
    public final ResultChannel channel = new ResultChannel();
}
