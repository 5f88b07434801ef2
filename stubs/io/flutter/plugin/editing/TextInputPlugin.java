package io.flutter.plugin.editing;

/** Stand-in for the Flutter text input plugin: which platform view, if any, is its input target. */
public final class TextInputPlugin {
    /** The platform view taking text input, or -1 for none. */
    public int platformViewTarget = -1;

    /** The platform view lost focus: it stops being the input target. */
    public void clearPlatformViewClient(int platformViewId) {
        if (this.platformViewTarget == platformViewId) {
            this.platformViewTarget = -1;
        }
    }
}
