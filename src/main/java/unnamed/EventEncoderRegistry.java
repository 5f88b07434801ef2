/*
 * Singleton Encoder whose static initializer builds three protobuf field descriptors, numbered 1
 * to 3 with default int encoding. encode never returns normally: it always throws the error built
 * by Errors.encodeError for the value.
 */
package unnamed;

public final class EventEncoderRegistry implements Encoder {
    public static final EventEncoderRegistry INSTANCE = new EventEncoderRegistry();

    static {
        FieldDescriptors.build(FieldDescriptors.ofProtoField(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(1, ProtoFieldIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.ofProtoField(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(2, ProtoFieldIntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.ofProtoField(ProtoFieldAnnotation.class, new ProtoFieldAnnotationImpl(3, ProtoFieldIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.encodeError(value);
    }
}
