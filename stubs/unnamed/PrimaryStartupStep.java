package unnamed;

/** Stands in for a startup step a StartupModule holds; it counts its runs. */
public final class PrimaryStartupStep {
    public int runs;

    public void execute() {
        runs++;
    }
}
