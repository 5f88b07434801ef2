/*
 * Holds one of two values with a tag: 0 for a non-null parser, 1 for an alternative that may be
 * null.
 */
package unnamed;

public final class EitherValue {
    public final int tag;
    public final Object value;

    public EitherValue(final SteeringManifestParser parser) {
        this.tag = 0;
        parser.getClass();
        this.value = parser;
    }

    public EitherValue(final AlternativeValue alternative) {
        this.tag = 1;
        this.value = alternative;
    }
}
