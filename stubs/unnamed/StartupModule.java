package unnamed;

/** Stands in for the module that holds the four startup steps. */
public final class StartupModule {
    public Object primaryStep;
    public Object secondaryStep;
    public Object tertiaryStep;
    public Object finalStep;
}
