// Stands in for the ASS renderer library's view task: kind 1 redraws the view.
package unnamed;

import android.view.View;

public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
