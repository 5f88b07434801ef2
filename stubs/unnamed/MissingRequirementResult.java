package unnamed;

/** Stands in for CameraX's "feature needs another" resolution. */
public final class MissingRequirementResult {
    public final Object required;
    public final Object dependent;

    public MissingRequirementResult(Object required, Object dependent) {
        this.required = required;
        this.dependent = dependent;
    }
}
