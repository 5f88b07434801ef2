// Stands in for the media UI library's settings pieces: a checkable preference row and the control
// view's settings sheet (player, adapter texts, popup window, submenus).
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class SettingsSheet extends FrameLayout {
    public boolean checked;
    public Object player;
    public final Adapter settingsAdapter = new Adapter();
    public final PopupWindow settingsWindow = new PopupWindow();
    public View anchorView;
    public Object firstSubmenu;
    public Object secondSubmenu;
    public Object shownSubmenu;

    public SettingsSheet(Context context) {
        super(context);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void showSubmenu(Object submenu, View anchor) {
        shownSubmenu = submenu;
    }

    /** The settings list's texts. */
    public static final class Adapter {
        public final String[] subTexts = new String[2];
    }
}
