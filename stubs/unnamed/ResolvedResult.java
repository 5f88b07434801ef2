package unnamed;

/** Stands in for CameraX's resolved feature group. */
public final class ResolvedResult {
    public final FeatureGroup featureGroup;

    public ResolvedResult(FeatureGroup featureGroup) {
        this.featureGroup = featureGroup;
    }
}
