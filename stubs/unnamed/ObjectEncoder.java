// Stands in for the encoders library's object encoder: encodes a value into an encoder context.
package unnamed;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
