package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * Puts the app's handlers on their channels when the shared engine starts, and takes them off when
 * it is released.
 */
public final class PluginRegistrant {
    public static final String DOWNLOADS = "vn.lanlalia.app/downloads";
    public static final String STORY = "vn.lanlalia.app/story";
    public static final String MEDIA_STORE = "vn.lanlalia.app/media_store";

    public static void register(Context context, FlutterEngine engine) {
        MethodChannel downloads = new MethodChannel(engine.executor, DOWNLOADS);
        downloads.setMethodCallHandler(new PluginMethodHandler(context, 0));
        DownloadBridge.channel = downloads;
        new MethodChannel(engine.executor, STORY).setMethodCallHandler(new PluginMethodHandler(context, 1));
        NetworkMonitor.attach(context, engine.executor);
        setHost(engine, null);
        new MethodChannel(engine.executor, MEDIA_STORE).setMethodCallHandler(new ChannelHandler(13, context.getContentResolver()));
        engine.addPlugin(new AppPlugin());
        WebChromeClientSetup.setUp(engine.executor, new Registry());
    }

    public static void unregister(FlutterEngine engine) {
        NetworkMonitor.detach(engine.executor);
        WebChromeClientSetup.setUp(engine.executor, null);
        MethodChannel channel = DownloadBridge.channel;
        if (channel != null && channel.messenger == engine.executor) {
            DownloadBridge.channel = null;
        }
    }

    /** Puts the player channel on the engine, opening the player from host (null: no host yet). */
    public static void setHost(FlutterEngine engine, Activity host) {
        new MethodChannel(engine.executor, PlayerActivity.CHANNEL).setMethodCallHandler(new ChannelHandler(12, new WeakReference<>(host)));
    }
}
