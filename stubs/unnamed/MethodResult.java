package unnamed;

/** Stand-in for the Flutter method result. */
public interface MethodResult {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
