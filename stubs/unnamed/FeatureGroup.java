package unnamed;

/** Stands in for a CameraX feature-group type; no member is called here. */
public class FeatureGroup {
}
