package unnamed;

/** Stands in for the web view plugin's native object that Dart's default constructor makes for an api. */
public final class DefaultApiObject {
    public final Registry api;

    public DefaultApiObject(Registry api) {
        this.api = api;
    }
}
