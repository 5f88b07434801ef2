/*
 * Singleton Encoder whose static initializer builds four protobuf field descriptors, numbered 1 to
 * 4 with default int encoding. Its encode always throws the error returned by Errors.encodeError
 * for the value, so it never encodes anything itself.
 */
package unnamed;

public final class MetadataEncoderRegistry implements Encoder {
    public static final MetadataEncoderRegistry INSTANCE = new MetadataEncoderRegistry();

    static {
        FieldDescriptors.build(FieldDescriptors.ofProtobuf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1, ProtobufIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.ofProtobuf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2, ProtobufIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.ofProtobuf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(3, ProtobufIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.ofProtobuf(ProtobufAnnotation.class, new ProtobufAnnotationImpl(4, ProtobufIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.encodeError(value);
    }
}
