/*
 * On any state event, runs the module's four startup steps in a fixed order: primary, secondary,
 * tertiary, then final. Each step is cast to its concrete type before execute is called.
 */
package unnamed;

public final class StartupAggregator implements StateEventObserver {
    public final StartupModule module;

    public StartupAggregator(StartupModule module) {
        this.module = module;
    }

    @Override
    public final void onStateChanged(StateEvent event) {
        StartupModule module = this.module;
        ((PrimaryStartupStep) module.primaryStep).execute();
        ((SecondaryStartupStep) module.secondaryStep).execute();
        ((TertiaryStartupStep) module.tertiaryStep).execute();
        ((FinalStartupStep) module.finalStep).execute();
    }
}
