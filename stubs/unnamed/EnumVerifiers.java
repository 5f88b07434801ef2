// Stands in for generated protobuf enum verifiers that the message info lists.
package unnamed;

public final class EnumVerifiers {
    public static final EnumVerifiers eventTypeVerifier = new EnumVerifiers();
    public static final EnumVerifiers errorCodeVerifier = new EnumVerifiers();
    public static final EnumVerifiers statsTypeVerifier = new EnumVerifiers();
}
