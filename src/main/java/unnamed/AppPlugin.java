/*
 * Keeps the engine binding and one ActivityHolder, and registers the channels through
 * ChannelRegistryHolder when an activity first becomes available. onAttachedToEngine must run
 * before any activity callback, because registration reads pluginBinding.binaryMessenger. Activity
 * detaches only clear the binding inside the holder, so a later reattach swaps in the new binding
 * without registering again.
 */
package unnamed;

public class AppPlugin implements FlutterPlugin, ActivityAware {
    public PluginBinding pluginBinding;
    public ActivityHolder activityBinding;

    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
        pluginBinding = binding;
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        pluginBinding = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = new ActivityHolder(10, binding);
        ChannelRegistryHolder.register(
                pluginBinding.binaryMessenger,
                activityBinding
        );
    }

    /**
     * An existing holder is reused by swapping its binding. Registration happens only when no
     * holder exists yet, just as in onAttachedToActivity.
     */
    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        if (activityBinding != null) {
            activityBinding.binding = binding;
        } else {
            activityBinding = new ActivityHolder(10, binding);
            ChannelRegistryHolder.register(
                    pluginBinding.binaryMessenger,
                    activityBinding
            );
        }
    }

    /**
     * The holder itself is kept and only its binding is cleared, so a later reattach takes the
     * first branch above.
     */
    @Override
    public final void onDetachedFromActivity() {
        if (activityBinding != null) {
            activityBinding.binding = null;
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        if (activityBinding != null) {
            activityBinding.binding = null;
        }
    }
}
