package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Flutter engine: its Dart executor and messenger, and its plugins with the
 * activity they are attached to. Creating it initializes the Flutter loader, as the real engine does.
 */
public final class FlutterEngine {
    public final Context context;
    public final EntrypointExecutor executor = new EntrypointExecutor();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public final PluginBinding pluginBinding;
    public ActivityPluginBinding activityBinding;
    private boolean configChanging;
    public boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context;
        Holder loader = (Holder) FlutterInjector.instance().flutterLoader;
        if (!loader.initialized) {
            FlutterInjector appInfo = new FlutterInjector();
            appInfo.appBundlePath = "flutter_assets";
            loader.appInfo = appInfo;
            loader.initialized = true;
        }
        this.pluginBinding = new PluginBinding(context, this.executor, loader);
    }

    /** The plugin attaches to this engine, and to the attached activity if there is one. */
    public void addPlugin(FlutterPlugin plugin) {
        this.plugins.add(plugin);
        plugin.onAttachedToEngine(this.pluginBinding);
        if (this.activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(this.activityBinding);
        }
    }

    /** The host activity attaches; after a configuration change the plugins are reattached instead. */
    public void attachToActivity(Activity activity) {
        if (this.activityBinding != null) {
            detachFromActivity(this.activityBinding.activity, false);
        }
        this.activityBinding = new ActivityPluginBinding(activity);
        for (FlutterPlugin plugin : this.plugins) {
            if (plugin instanceof ActivityAware && this.configChanging) {
                ((ActivityAware) plugin).onReattachedToActivityForConfigChanges(this.activityBinding);
            } else if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(this.activityBinding);
            }
        }
        this.configChanging = false;
    }

    /** Detaches activity if it is the attached one. */
    public void detachFromActivity(Activity activity, boolean forConfigChange) {
        if (this.activityBinding == null || this.activityBinding.activity != activity) {
            return;
        }
        for (FlutterPlugin plugin : this.plugins) {
            if (plugin instanceof ActivityAware && forConfigChange) {
                ((ActivityAware) plugin).onDetachedFromActivityForConfigChanges();
            } else if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        this.activityBinding = null;
        this.configChanging = forConfigChange;
    }

    public void destroy() {
        if (this.activityBinding != null) {
            detachFromActivity(this.activityBinding.activity, false);
        }
        for (FlutterPlugin plugin : this.plugins) {
            plugin.onDetachedFromEngine(this.pluginBinding);
        }
        this.plugins.clear();
        this.executor.platformHandlers.clear();
        this.destroyed = true;
    }
}
