package unnamed;

/** Stands in for the web view plugin's Pigeon API registrar, which the View API only checks for presence. */
public final class ApiRegistrar {
}
