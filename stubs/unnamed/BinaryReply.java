package unnamed;

/** Stands in for the Flutter messenger's reply to one message. */
public interface BinaryReply {
    void reply(Object reply);

    /** The same reply under the name the View and client-certificate handlers call. */
    default void send(Object reply) {
        reply(reply);
    }

    /** A success answer in the reply envelope: a one-element list holding value. */
    default void success(Object value) {
        reply(ArrayUtils.listOfOne(value));
    }
}
