package unnamed;

/** Stand-in for the Flutter method channel's invoke, as the platform views channel is called. */
public interface ChannelInvoker {
    void invoke(String method, Object arguments, MethodResult result);
}
