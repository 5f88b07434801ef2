// Stands in for the encoders library's object encoder: encodes a value into an encoder context.
package unnamed;

public interface lm1 {
    void encode(Object value, Object context);
}
