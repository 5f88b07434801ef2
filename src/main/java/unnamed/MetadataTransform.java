/*
 * Holds a SteeringManifestParser created with argument 11. toString reports fixed past and future
 * values of 0.
 */
package unnamed;

public final class MetadataTransform {
    public final SteeringManifestParser transform;

    public MetadataTransform() {
        this.transform = new SteeringManifestParser(11);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        // Compares by reference; each constructor call creates its own parser, so two distinct
        // instances are never equal.
        return this.transform == metadataTransform.transform;
    }

    public final int hashCode() {
        return this.transform.hashCode() + Errors.combineHash(0, Integer.hashCode(0) * 31, 31);
    }

    public final String toString() {
        return "MetadataTransform(past=" + 0 + ", future=" + 0 + ", transformFn=" + this.transform + ")";
    }
}
