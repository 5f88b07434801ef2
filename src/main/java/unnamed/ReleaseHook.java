package unnamed;

/** Releases one shared engine: drops the app's channels and destroys it. */
public final class ReleaseHook {
    public final FlutterEngine engine;

    public ReleaseHook(FlutterEngine engine) {
        this.engine = engine;
    }

    public void release() {
        synchronized (EngineRegistry.instance) {
            if (EngineRegistry.instance.engine == this.engine) {
                EngineRegistry.instance.engine = null;
            }
        }
        PluginRegistrant.unregister(this.engine);
        this.engine.destroy();
    }
}
