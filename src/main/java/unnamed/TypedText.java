/*
 * Holds a text string as a TypedEntry whose type is always the fixed code 1852994675.
 */
package unnamed;

public final class TypedText implements TypedEntry {
    public final String text;

    public TypedText(String text) {
        this.text = text;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
