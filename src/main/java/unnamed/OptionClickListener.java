/*
 * Click listener bound to one option button: a tap calls listener.onOption with the stored index
 * and item, ignoring the tapped view and kind.
 */
package unnamed;

import android.view.View;

/** Passes an option button's tap to its listener. */
public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final OptionListener listener;
    public final OptionItem item;

    public OptionClickListener(int index, int kind, OptionListener listener, OptionItem item) {
        this.index = index;
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // item.enabled is not checked here, so any gating is up to the listener.
        listener.onOption(index, item);
    }
}
