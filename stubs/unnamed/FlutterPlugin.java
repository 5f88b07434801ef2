package unnamed;

/** Stand-in for the Flutter plugin interface: attach to and detach from an engine. */
public interface FlutterPlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
