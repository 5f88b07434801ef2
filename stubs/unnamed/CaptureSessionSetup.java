package unnamed;

/** Stands in for CameraX's session config: use cases and wanted features. */
public class CaptureSessionSetup {
    public Object useCases;
    public Object requiredFeatures;
    public Object preferredFeatures;
}
