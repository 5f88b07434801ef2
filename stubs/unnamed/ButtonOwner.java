// Stands in for the media-route button's owner, whose binder attaches the swapped-in button.
package unnamed;

import android.view.View;

public final class ButtonOwner {
    public final Binder binder = new Binder();

    public static final class Binder {
        public View view;

        public void attach(View view, boolean visible) {
            this.view = view;
        }
    }
}
