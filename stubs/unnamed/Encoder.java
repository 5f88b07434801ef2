package unnamed;

/** Stands in for the encoders library's object encoder: encodes a value into an encoder context. */
public interface Encoder {
    void encode(Object value, Object context);
}
