/*
 * Bridges method-channel calls to Android services, branching first on kind and only then on the
 * method name. Download state goes into the "hh_downloads" shared preferences. Progress goes
 * either to a live DownloadService through its handler or, when none exists and the update is
 * active, into a start intent with the UPDATE action. Each recognized call replies once through
 * ReplyResult, and unrecognized names get notImplemented. createDatabase is a separate entry point
 * that opens a FrameworkOpenHelper for a named database.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.Map;

import vn.lanlalia.app.downloads.DownloadService;
import vn.lanlalia.app.story.StoryAudioService;

/**
 * Method-channel handler for download progress and the night download window (kind 0) or for
 * story audio playback (any other kind); also creates database helpers in the no-backup directory.
 */
public final class PluginMethodHandler
        implements MethodCallHandler, OpenHelperFactory {
    /**
     * Used for preferences, intents, service starts and the database helper.
     */
    public final Context context;
    public final int kind;

    public PluginMethodHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // The same method name can mean different things on each channel because kind is checked
        // first.
        switch (this.kind) {
            case 0: {
                String name = call.method;
                Object argsO = call.arguments;
                // Every reply on this channel goes through this cast, so the result passed in must
                // be a ReplyResult.
                ReplyResult resOt = (ReplyResult) result;
                switch (name) {
                    case "exactAlarmAllowed": {
                        Boolean allowed = DeviceCompat.canScheduleExactAlarms(this.context);
                        resOt.success(allowed);
                        return;
                    }
                    case "update": {
                        // An argument that is not a map is treated the same as no argument.
                        Map args = argsO instanceof Map ? (Map) argsO : null;
                        DownloadProgress progress;
                        if (args == null) {
                            // With no map, a progress built by the single-int constructor is used
                            // instead of reading fields.
                            progress = new DownloadProgress(127);
                        } else {
                            boolean activeArg = MapArgs.getBoolean("active", args);
                            boolean runningArg = MapArgs.getBoolean("running", args);
                            Object countValue = args.get("count");
                            Number countNumber = countValue instanceof Number ? (Number) countValue : null;
                            // A missing or non-numeric count becomes 0, and a negative one is
                            // raised to 0. A count of 2.9 arrives as 2 through intValue.
                            int count = countNumber != null ? countNumber.intValue() : 0;
                            if (count < 0) {
                                count = 0;
                            }
                            Object percentValue = args.get("percent");
                            Number percentNumber = percentValue instanceof Number ? (Number) percentValue : null;
                            // Percent is clamped to 0..100, so 150 becomes 100 and -5 becomes 0. A
                            // missing percent gives 0.
                            int percent = Ranges.coerceIn(percentNumber != null ? percentNumber.intValue() : 0, 0, 100);
                            Object titleValue = args.get("title");
                            // A non-string title or waiting value falls back to the empty string.
                            String title = titleValue instanceof String ? (String) titleValue : "";
                            Object waitingValue = args.get("waiting");
                            String waiting = waitingValue instanceof String ? (String) waitingValue : "";
                            boolean pendingArg = MapArgs.getBoolean("pending", args);
                            progress = new DownloadProgress(activeArg, runningArg, count, percent, title, waiting, pendingArg);
                        }
                        boolean pending = progress.pending;
                        SharedPreferences prefs = this.context.getSharedPreferences("hh_downloads", 0);
                        // The flag is written only when it differs from the stored value, which
                        // skips a preference write on updates that do not change it.
                        if (prefs.getBoolean("pending", false) != pending) {
                            prefs.edit().putBoolean("pending", pending).apply();
                        }

                        boolean running = DownloadService.isRunning;
                        boolean active = progress.active;
                        DownloadService svc = DownloadService.instance;
                        // A live service gets the progress posted to its handler, and the reply
                        // echoes the requested active flag.
                        if (svc != null) {
                            DownloadService.mainHandler.post(new DispatchRunnable(3, svc, progress));
                        } else if (active) {
                            Intent intent = (new Intent(this.context, DownloadService.class)).setAction("vn.lanlalia.app.downloads.UPDATE");
                            Intent update = intent.putExtra("active", active).putExtra("running", progress.running).putExtra("count", progress.count).putExtra("percent", progress.percent).putExtra("title", progress.title).putExtra("waiting", progress.waiting).putExtra("pending", pending);
                            // active now reports whether the service start succeeded, so the
                            // caller learns whether the update was delivered.
                            active = ServiceSupport.tryStartService(this.context, update);
                        }

                        resOt.success(active);
                        return;
                    }
                    case "setNightWindow": {
                        Map args = argsO instanceof Map ? (Map) argsO : null;
                        // A missing map, or a missing or non-numeric start or end, leaves that
                        // value null, which clears the stored window.
                        Object startValue = args != null ? args.get("start") : null;
                        Number startNumber = startValue instanceof Number ? (Number) startValue : null;
                        Integer start = startNumber != null ? Integer.valueOf(startNumber.intValue()) : null;
                        Object endValue = args != null ? args.get("end") : null;
                        Number endNumber = endValue instanceof Number ? (Number) endValue : null;
                        Integer end = endNumber != null ? Integer.valueOf(endNumber.intValue()) : null;
                        SharedPreferences.Editor ed = this.context.getSharedPreferences("hh_downloads", 0).edit();
                        if (start != null && end != null) {
                            int s = start.intValue();
                            int e = end.intValue();
                            // Both ends must lie in 0..1439 and differ. Start 1320 with end 360 is
                            // stored, while 600 with 600, or an end of 1440, removes both keys.
                            if (s >= 0 && s < 1440 && e >= 0 && e < 1440 && s != e) {
                                ed.putInt("night_start", start.intValue()).putInt("night_end", end.intValue());
                            } else {
                                ed.remove("night_start").remove("night_end");
                            }
                        } else {
                            ed.remove("night_start").remove("night_end");
                        }

                        ed.apply();
                        // Scheduling runs after apply, so it reads the updated in-memory
                        // preferences.
                        DeviceCompat.scheduleNightAlarm(this.context);
                        Boolean allowed = DeviceCompat.canScheduleExactAlarms(this.context);
                        resOt.success(allowed);
                        return;
                    }
                    case "openExactAlarmSettings": {
                        boolean opened = false;
                        // Below API 31 nothing is launched and false is returned.
                        if (Build.VERSION.SDK_INT >= 31) {
                            try {
                                Uri uri = Uri.parse("package:" + this.context.getPackageName());
                                this.context.startActivity((new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri)).addFlags(268435456));
                                opened = true;
                            } catch (RuntimeException e) {
                                opened = false;
                            }
                        }
                        resOt.success(opened);
                        return;
                    }
                    default:
                        break;
                }

                // Reached by any unrecognized method name on the download channel.
                resOt.notImplemented();
                return;
            }
            default: {
                switch (call.method) {
                    case "active":
                        StoryAudioService svc = StoryAudioService.instance;
                        Context ctx = this.context;
                        // A missing title or text is passed on as an empty string.
                        String title = (String) call.argument("title");
                        if (title == null) {
                            title = "";
                        }

                        String text = (String) call.argument("text");
                        if (text == null) {
                            text = "";
                        }

                        AudioServiceLauncher.start(ctx, title, text);
                        ((ReplyResult) result).success(null);
                        return;
                    case "idle":
                        // Any pending idle stop is cancelled first and then re-armed ten minutes
                        // out, but only while a service instance exists, so repeated idle calls
                        // push the stop back instead of stacking.
                        StoryAudioService.mainHandler.removeCallbacks(StoryAudioService.idleStopTask);
                        if (StoryAudioService.instance != null) {
                            StoryAudioService.mainHandler.postDelayed(StoryAudioService.idleStopTask, 10L * 60L * 1000L);
                        }

                        ((ReplyResult) result).success(null);
                        return;
                    case "stop":
                        // Cancels the idle stop so it cannot fire after this explicit stop.
                        StoryAudioService.mainHandler.removeCallbacks(StoryAudioService.idleStopTask);
                        StoryAudioService svc2 = StoryAudioService.instance;
                        if (svc2 != null) {
                            // The live service releases its locks, leaves the foreground, clears
                            // foregroundStarted and then stops itself. With no instance, only the
                            // reply is sent.
                            svc2.updateLocks(false);
                            svc2.stopForeground(1);
                            svc2.foregroundStarted = false;
                            svc2.stopSelf();
                        }

                        ((ReplyResult) result).success(null);
                        return;
                    default:
                        break;
                }

                ((ReplyResult) result).notImplemented();
                return;
            }
        }
    }

    @Override
    public Connection createDatabase(OpenHelperConfig config) {
        String name = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        // getClass serves as a null check, so a config without a callback throws here.
        callback.getClass();

        // A null or empty name logs an error and returns null instead of a helper.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(this.context, name, callback, true, true);
        } else {
            Logger.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
    }
}
