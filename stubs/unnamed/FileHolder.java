package unnamed;

import android.content.res.AssetManager;

/** Stands in for the web view plugin's Flutter asset manager: the app's assets and the plugin binding. */
public final class FileHolder {
    public final AssetManager assets;
    public final PluginBinding binding;

    public FileHolder(AssetManager assets, PluginBinding binding) {
        this.assets = assets;
        this.binding = binding;
    }
}
