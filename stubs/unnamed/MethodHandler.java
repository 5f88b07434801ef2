package unnamed;

/** Stands in for the Flutter basic-message handler. */
public interface MethodHandler {
    void handleMessage(Object message, BinaryReply reply);
}
