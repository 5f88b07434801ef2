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
    /** The arguments of each call received, when they are a map (the player's messages). */
    public final List<Map> sent = new ArrayList<>();
    public final EntrypointExecutor executor;

    public Dart(android.content.Context context, String... listenOn) {
        this.executor = EngineRegistry.instance.engineFor(context).executor;
        for (String channel : listenOn) {
            this.executor.setDartHandler(channel, (message, reply) -> {
                MethodCall call = (MethodCall) message;
                this.received.add(call.method);
                this.sent.add(call.arguments instanceof Map ? (Map) call.arguments : null);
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

    /** The map messages received whose "type" is type. */
    public List<Map> sentOfType(String type) {
        List<Map> out = new ArrayList<>();
        for (Map m : this.sent) if (m != null && type.equals(m.get("type"))) out.add(m);
        return out;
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
