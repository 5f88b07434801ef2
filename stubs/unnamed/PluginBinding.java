package unnamed;

import android.content.Context;

/**
 * Stand-in for the Flutter plugin binding: the application context, the engine's messenger and
 * target, the Flutter loader whose assets the plugin reads.
 */
public final class PluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final Object target;

    public PluginBinding(Context applicationContext, BinaryMessenger binaryMessenger, Object target) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
        this.target = target;
    }
}
