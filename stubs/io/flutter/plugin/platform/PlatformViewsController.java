package io.flutter.plugin.platform;

import io.flutter.plugin.editing.TextInputPlugin;

import unnamed.LinkedValue;

/** Stand-in for the Flutter platform views controller: its platform views channel and the text input plugin. */
public final class PlatformViewsController {
    public final LinkedValue platformViewsChannel = new LinkedValue();
    public TextInputPlugin textInputPlugin;
}
