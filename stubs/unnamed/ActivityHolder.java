package unnamed;

import java.util.List;

/**
 * Stands in for CameraX's default feature-group resolver (the plain camera lacks no feature) and,
 * as kind 10, for a plugin's API bound to the current activity.
 */
public final class ActivityHolder {
    public final int kind;
    public final CameraLens lens;
    public ActivityPluginBinding binding;

    public ActivityHolder(int kind, CameraLens lens) {
        this.kind = kind;
        this.lens = lens;
    }

    public ActivityHolder(int kind, ActivityPluginBinding binding) {
        this.kind = kind;
        this.lens = null;
        this.binding = binding;
    }

    public static MissingRequirementResult checkRequirement(GroupFeature feature, List useCases) {
        return null;
    }

    public Object resolve(CaptureSessionSetup setup, List features, int mask, EmptyValues defaults) {
        return new ResolvedResult(new FeatureGroup());
    }
}
