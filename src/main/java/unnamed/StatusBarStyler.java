/*
 * Applies system bar styling to an activity window across Android versions. The constructor
 * installs a listener on listenerHost and starts with stable, full-screen layout visibility flags.
 * applyAppearance picks a bar controller by SDK level, sets only the style fields that are
 * non-null and supported on the running version, and remembers the style. reapply switches the
 * decor between cleared flags for fullscreen and the stored flags otherwise, then applies the
 * remembered style again.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;

public final class StatusBarStyler {
    public final Activity activity;
    public final ComponentHost listenerHost;

    public final InsetsHolder insetsHolder;
    public SystemBarStyle pendingState;
    public int visibilityFlags;
    public boolean fullscreen = false;

    public StatusBarStyler(ContextHost context,
            ComponentHost listenerHost,
            ContextHost insetsHolder) {
        ListenerAdapter controlsListener = new ListenerAdapter(17, this);
        activity = context;
        this.listenerHost = listenerHost;
        this.listenerHost.listener = controlsListener;
        this.insetsHolder = insetsHolder;
        visibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }

    public final void applyAppearance(SystemBarStyle style) {
        Window window = activity.getWindow();
        window.getDecorView();
        int sdk = Build.VERSION.SDK_INT;

        BarController controller;
        // Picks a controller by SDK level: 35 and up, 30 to 34, 26 to 29, or a base controller
        // below 26.
        if (sdk >= 35) {
            controller = new Api35BarController(window);
        } else if (sdk >= 30) {
            controller = new Api30BarController(window);
        } else if (sdk >= 26) {
            controller = new Api26BarController(window);
        } else {
            controller = new BaseBarController(window);
        }

        if (sdk < 30) {
            // Below 30, the window must draw the bar backgrounds itself and drop the
            // translucent-bar flags for the colour calls below to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        BarAppearance statusAppearance = style.statusBarAppearance;
        if (statusAppearance != null) {
            switch (statusAppearance) {
                // DARK maps to light bars true and LIGHT to false; a null appearance leaves the
                // bars untouched.
                case DARK -> controller.setLightStatusBars(true);
                case LIGHT -> controller.setLightStatusBars(false);
            }
        }

        Integer status = style.statusBarColor;
        if (status != null) {
            // Colours are set only below 35; from 35 on, this window colour call is skipped.
            if (sdk < 35) {
                window.setStatusBarColor(status);
            }
        }

        Boolean statusContrast = style.statusBarContrastEnforced;
        if (statusContrast != null) {
            if (sdk >= 29) {
                window.setStatusBarContrastEnforced(statusContrast);
            }
        }

        // Navigation appearance and colour are handled only from SDK 26 up.
        if (sdk >= 26) {
            BarAppearance navigationAppearance = style.navigationBarAppearance;
            if (navigationAppearance != null) {
                switch (navigationAppearance) {
                    case DARK -> controller.setLightNavigationBars(true);
                    case LIGHT -> controller.setLightNavigationBars(false);
                }
            }

            Integer nav = style.navigationBarColor;
            if (nav != null) {
                if (sdk < 35) {
                    window.setNavigationBarColor(nav);
                }
            }
        }

        Integer dividerColor = style.navigationBarDividerColor;
        if (dividerColor != null) {
            // The divider colour is applied only on SDK 28 through 34.
            if (sdk >= 28) {
                if (sdk < 35) {
                    window.setNavigationBarDividerColor(dividerColor);
                }
            }
        }

        Boolean navContrast = style.navigationBarContrastEnforced;
        if (navContrast != null) {
            if (sdk >= 29) {
                window.setNavigationBarContrastEnforced(navContrast);
            }
        }

        // Stored so that reapply can restore the same look later.
        pendingState = style;
    }

    public final void reapply() {
        // Fullscreen clears all visibility flags and stops the decor from fitting system windows;
        // otherwise the stored layout flags are restored.
        if (fullscreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            Window window = activity.getWindow();
            InsetsUtils.setDecorFitsSystemWindows(window, false);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(visibilityFlags);
        }

        SystemBarStyle style = pendingState;
        // Nothing is restyled until applyAppearance has run at least once.
        if (style != null) {
            this.applyAppearance(style);
        }

    }
}
