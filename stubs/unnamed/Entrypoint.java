package unnamed;

/** Stand-in for the Flutter engine's Dart entrypoint: the bundle path and the function name. */
public final class Entrypoint {
    public final String bundlePath;
    public final String function;

    public Entrypoint(String bundlePath, String function) {
        this.bundlePath = bundlePath;
        this.function = function;
    }
}
