package io.flutter.plugin.platform;

import io.flutter.plugin.editing.b;

import unnamed.LinkedValue;

/** Stand-in for the Flutter platform views controller: its platform views channel (l0) and the text input plugin (k0). */
public final class c {
    public final LinkedValue l0 = new LinkedValue();
    public b k0;
}
