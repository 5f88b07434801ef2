/*
 * Builds protobuf tag descriptors for fields 1 and 2 once, when the class loads, and keeps none of
 * them; encode rejects every value by throwing Errors.unsupported.
 */
package unnamed;

public final class CrashEventEncoder implements Encoder {
  public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();

  static {
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(1, IntEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(2, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw Errors.unsupported(value);
  }
}
