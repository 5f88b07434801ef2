// Stands in for CameraX session template type.
package unnamed;

public final class TemplateType {}
