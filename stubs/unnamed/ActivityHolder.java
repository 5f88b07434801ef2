package unnamed;

import java.util.List;

/** Stands in for CameraX's default feature-group resolver; the plain camera lacks no feature. */
public final class ActivityHolder {
    public final int kind;
    public final CameraLens lens;

    public ActivityHolder(int kind, CameraLens lens) {
        this.kind = kind;
        this.lens = lens;
    }

    public static MissingRequirementResult checkRequirement(GroupFeature feature, List useCases) {
        return null;
    }

    public Object resolve(CaptureSessionSetup setup, List features, int mask, EmptyValues defaults) {
        return new ResolvedResult(new FeatureGroup());
    }
}
