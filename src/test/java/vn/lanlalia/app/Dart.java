package vn.lanlalia.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DownloadBridge;
import unnamed.EngineRegistry;
import unnamed.EntrypointExecutor;
import unnamed.MethodCall;
import unnamed.PlayerSession;
import vn.lanlalia.app.downloads.DownloadService;
import vn.lanlalia.app.story.StoryAudioService;

/** Plays the absent Dart side in tests: calls the app's channels and records what it is sent. */
public final class Dart {
    public final List<String> received = new ArrayList<>();
    public final EntrypointExecutor executor;

    public Dart(android.content.Context context, String... listenOn) {
        this.executor = EngineRegistry.instance.engineFor(context).executor;
        for (String channel : listenOn) {
            this.executor.setDartHandler(channel, (message, reply) -> {
                this.received.add(((MethodCall) message).method);
                reply.reply(null);
            });
        }
    }

    /** Calls method on channel and returns the reply envelope. */
    public Object call(String channel, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        Object[] reply = new Object[1];
        this.executor.sendFromDart(channel, new MethodCall(method, args), value -> reply[0] = value);
        return reply[0];
    }

    /** Forgets every static the app keeps between runs of the process. */
    public static void reset() {
        EngineRegistry.activityCount = 0;
        EngineRegistry.releaseHook = null;
        EngineRegistry.instance.engine = null;
        DownloadBridge.channel = null;
        DownloadService.instance = null;
        DownloadService.isRunning = false;
        StoryAudioService.instance = null;
        PlayerSession.current = null;
        PlayerSession.dataUsageLabel = null;
    }
}
