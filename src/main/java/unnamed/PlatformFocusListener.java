package unnamed;

import android.view.View;

/**
 * Focus listener for an embedded platform view. focusType selects the behaviour.
 */
public final class PlatformFocusListener implements View.OnFocusChangeListener {
    public final int focusType;
    public final io.flutter.plugin.platform.c platformView;
    public final PlatformViewHolder viewHolder;

    public PlatformFocusListener(io.flutter.plugin.platform.c controller, PlatformViewHolder holder, int i) {
        this.focusType = i;
        this.platformView = controller;
        this.viewHolder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Type 0 reports focus gain over the channel and, on focus loss, passes the view id to the
        // input plugin. Other types only report focus gain.
        switch (this.focusType) {
            case 0:
                int id = this.viewHolder.viewId;
                io.flutter.plugin.platform.c controller = this.platformView;
                if (hasFocus) {
                    LinkedValue channelHolder = controller.l0;
                    ChannelInvoker channel = (ChannelInvoker) channelHolder.value;
                    // With no channel, the focus gain is dropped.
                    if (channel != null) {
                        channel.invoke("viewFocused", id, null);
                        return;
                    }
                    return;
                }
                io.flutter.plugin.editing.b inputPlugin = controller.k0;
                if (inputPlugin != null) {
                    inputPlugin.d(id);
                    return;
                }
                return;
            default:
                if (hasFocus) {
                    io.flutter.plugin.platform.c controller2 = this.platformView;
                    LinkedValue channelHolder2 = controller2.l0;
                    int id2 = this.viewHolder.viewId;
                    ChannelInvoker channel2 = (ChannelInvoker) channelHolder2.value;
                    if (channel2 != null) {
                        channel2.invoke("viewFocused", id2, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
