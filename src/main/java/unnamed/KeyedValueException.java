/*
 * Unchecked exception that carries a key and a value as public fields next to its message.
 */
package unnamed;

public final class KeyedValueException extends RuntimeException {
    public final String key;
    public final Object value;

    public KeyedValueException(String key, String message, Object value) {
        super(message);
        this.key = key;
        this.value = value;
    }
}
