package unnamed;

/** Stands in for the web view plugin's native object that Dart's default constructor makes for an api. */
public final class a13 {
    public final Registry api;

    public a13(Registry api) {
        this.api = api;
    }
}
