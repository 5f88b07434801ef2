/*
 * Builds protobuf tag descriptors for fields 1 through 4 once, when the class loads; encode never
 * writes anything and throws the error from Errors.unsupported for every value it receives.
 */
package unnamed;

public final class CrashReportEncoder implements Encoder {
  public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();

  static {
    // Each descriptor pairs a field number with the default integer encoding, and none is stored.
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(1, IntEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(2, IntEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(3, IntEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtobufTag.class, new ProtobufTagImpl(4, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw Errors.unsupported(value);
  }
}
