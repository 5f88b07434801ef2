/*
 * Focus-change listener for a platform view that reports gaining focus to the platform-views
 * channel under the view's id. With `focusType` 0 it also clears the text-input plugin's
 * platform-view client when focus is lost. Any other type ignores focus loss.
 */
package unnamed;

import android.view.View;

import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController;

public final class PlatformFocusListener implements View.OnFocusChangeListener {
    public final int focusType;
    public final PlatformViewsController controller;
    public final PlatformViewHolder viewHolder;

    public PlatformFocusListener(PlatformViewsController controller, PlatformViewHolder holder, int focusType) {
        this.focusType = focusType;
        this.controller = controller;
        this.viewHolder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.focusType) {
            case 0:
                int id = this.viewHolder.viewId;
                PlatformViewsController controller = this.controller;
                if (hasFocus) {
                    // The channel is read through its holder at event time. If no channel is set
                    // yet, the focus event is silently dropped.
                    LinkedValue channelHolder = controller.platformViewsChannel;
                    ChannelInvoker channel = (ChannelInvoker) channelHolder.value;
                    if (channel != null) {
                        channel.invoke("viewFocused", id, null);
                        return;
                    }
                    return;
                }
                // Focus loss for type 0 removes this view id as the text-input client. If no input
                // plugin is attached, nothing happens.
                TextInputPlugin inputPlugin = controller.textInputPlugin;
                if (inputPlugin != null) {
                    inputPlugin.clearPlatformViewClient(id);
                    return;
                }
                return;
            // Every `focusType` other than 0 reports focus gain only.
            default:
                if (hasFocus) {
                    PlatformViewsController controller2 = this.controller;
                    LinkedValue channelHolder2 = controller2.platformViewsChannel;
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
