// Stands in for generated protobuf enum verifiers that the message info lists.
package unnamed;

public final class MessageEnumVerifiers {
    public static final MessageEnumVerifiers n = new MessageEnumVerifiers();
    public static final MessageEnumVerifiers o = new MessageEnumVerifiers();
    public static final MessageEnumVerifiers p = new MessageEnumVerifiers();
    public static final MessageEnumVerifiers q = new MessageEnumVerifiers();
}
