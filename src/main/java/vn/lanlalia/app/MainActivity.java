package vn.lanlalia.app;

import android.content.Context;
import android.os.Bundle;

import unnamed.ContextHost;
import unnamed.EngineRegistry;
import unnamed.FlutterEngine;
import unnamed.PluginRegistrant;

public final class MainActivity extends ContextHost {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Counted before super.onCreate. DownloadService.onDestroy releases the shared engine only
        // when this count is zero.
        EngineRegistry.activityCount++;
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Guarded so the count never drops below zero.
        if (EngineRegistry.activityCount > 0) {
            EngineRegistry.activityCount--;
        }
        super.onDestroy();
    }

    /** The host runs on the engine it shares with DownloadService. */
    @Override
    public final FlutterEngine provideFlutterEngine(Context context) {
        return EngineRegistry.instance.engineFor(context);
    }

    /** The player channel opens the player from this activity while it lives. */
    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        PluginRegistrant.setHost(engine, this);
    }

    @Override
    public final void cleanUpFlutterEngine(FlutterEngine engine) {
        PluginRegistrant.setHost(engine, null);
        // A rotation keeps the shared engine for the recreated activity; only a real close releases it.
        if (!isChangingConfigurations()) EngineRegistry.instance.releaseIfUnused();
    }
}
