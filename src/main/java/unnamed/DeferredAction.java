package unnamed;

import android.view.View;

/** Runs after the panel's hide animation: the panel goes and its resting layout comes back. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final PlayerPanel panel;

    public DeferredAction(int kind, PlayerPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.root.setVisibility(View.GONE);
        panel.panel.setTranslationX(0.0f);
        panel.root.setAlpha(1.0f);
    }
}
