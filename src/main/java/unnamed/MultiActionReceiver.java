/*
 * Dispatches each broadcast to one of six branches: audio route changes, charging, battery and
 * storage state, executor hand-off, player mirror debug commands, picture-in-picture buttons, and
 * closing a web view activity. The payload is cast differently in each branch, so the kind given
 * to the constructor must match the payload's type or onReceive throws ClassCastException. Kind 2
 * moves its work onto the payload's executor; the other branches act on the payload's state
 * directly inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.os.SystemClock;
import android.util.Log;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.lanlalia.app.player.PlayerActivity;

// One receiver class shared by several features; kind selects what the payload is and how to react.
public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Mapping: 0 is audio, 1 is tracker, 2 is executor, 3 is player debug, 4 is PiP, and any other
     * value closes the web view.
     */
    public final int kind;
    public final Object payload;

    public MultiActionReceiver(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                AudioRouteMonitor monitor = (AudioRouteMonitor) this.payload;
                // Skips the sticky broadcast replayed at registration, so only later broadcasts
                // trigger a capability recalculation.
                if (!isInitialStickyBroadcast()) {
                    // fromIntent combines the intent with the monitor's attributes, routed device
                    // and current device list, and the result is pushed back into the same
                    // monitor.
                    List devices = monitor.currentDevices();
                    monitor.onCapabilitiesChanged(AudioCapabilityResolver.fromIntent(context, intent,
                            (AudioPlaybackAttributes) monitor.attributes, (AudioDeviceInfo) monitor.routedDevice, devices));
                }
                return;
            }
            case 1: {
                BroadcastStateTracker tracker = (BroadcastStateTracker) this.payload;
                // trackerType picks the action set: 0 handles charging and power actions, 1
                // battery level, and anything else storage. Each set maps its actions to TRUE or
                // FALSE and leaves the state untouched for unknown actions.
                switch (tracker.trackerType) {
                    case 0: {
                        String action = intent.getAction();
                        // A switch on a null String throws NullPointerException, so a missing
                        // action ends handling before logging and matching.
                        if (action == null) {
                            break;
                        }
                        AppLogger.get().debug(ChargingTracker.TAG, "Received ".concat(action));
                        // Power-connected and CHARGING both map to TRUE, and power-disconnected
                        // and DISCHARGING both map to FALSE, so either kind of broadcast drives
                        // the same state.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        AppLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        // BATTERY_OKAY sets TRUE and BATTERY_LOW sets FALSE; any other action
                        // leaves the state unchanged.
                        if ("android.intent.action.BATTERY_OKAY".equals(action)) {
                            tracker.setState(Boolean.TRUE);
                        } else if ("android.intent.action.BATTERY_LOW".equals(action)) {
                            tracker.setState(Boolean.FALSE);
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        AppLogger.get().debug(StorageTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if ("android.intent.action.DEVICE_STORAGE_LOW".equals(action)) {
                            tracker.setState(Boolean.FALSE);
                        } else if ("android.intent.action.DEVICE_STORAGE_OK".equals(action)) {
                            tracker.setState(Boolean.TRUE);
                        }
                        break;
                    }
                }
                return;
            }
            // Work is handed to the payload's executor as a TaskRunnable holding this receiver and
            // the context, so onReceive returns without running it.
            case 2:
                ((ExecutorHolder) this.payload).executor.execute(new TaskRunnable(4, this, context));
                return;
            case 3: {
                PlayerActivity activity = (PlayerActivity) this.payload;
                PlaylistState rotation = activity.mirrorState;
                String extra;
                String command;
                // The extra is trimmed and lower-cased with Locale.ROOT, so matching the command
                // names does not depend on the device locale. A null intent or a missing extra
                // leaves command null.
                if (intent != null && (extra = intent.getStringExtra("lenh")) != null) {
                    command = TextHelper.trim(extra).toString().toLowerCase(Locale.ROOT);
                } else {
                    command = null;
                }
                String currentName = null;
                MirrorInfo current = rotation.currentMirror;
                if (current != null) {
                    currentName = current.name;
                }
                Iterable options = rotation.mirrors;
                // Names are collected only for the log line below; the list's capacity comes from
                // CollectionHelper.capacityOf.
                ArrayList<String> names = new ArrayList<>(CollectionHelper.capacityOf(options));
                for (MirrorInfo option : (Iterable<MirrorInfo>) options) {
                    names.add(option.name);
                }
                // Logs the command together with the current mirror name and all mirror names,
                // even when command is null.
                Log.i("HHPLAYER",
                        StringHelper.builder("g\u1ee1 l\u1ed7i m\u00e1y ph\u00e1t: ", command, " (m\u00e1y \u0111ang d\u00f9ng ",
                                currentName, ", danh s\u00e1ch ").append(names).append(")").toString());
                if (command != null) {
                    // tat clears autoSwitch and do sets it. doi asks the rotation for a mirror
                    // using the monotonic elapsed-realtime clock and switches only if one is
                    // returned. day restarts the activity with its current stream. Unknown
                    // commands do nothing.
                    switch (command) {
                        case "tat":
                            rotation.autoSwitch = false;
                            break;
                        case "doi": {
                            MirrorInfo next = rotation.select(SystemClock.elapsedRealtime());
                            if (next != null) {
                                activity.switchMirror(next, "manual");
                            }
                            break;
                        }
                        case "day":
                            PlayerActivity.restartWith(activity, activity.currentStream);
                            break;
                        case "do":
                            rotation.autoSwitch = true;
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 4: {
                String token = intent.getStringExtra("hh.pipToken");
                PipController controller = (PipController) this.payload;
                // Intents whose token differs from the controller's token are ignored entirely.
                if (ObjectHelper.areEqual(token, controller.token)) {
                    // The action code defaults to 0 when absent. It is compared with each
                    // PipAction's code, and handling ends if no code matches.
                    int code = intent.getIntExtra("hh.pipAction", 0);
                    PipAction action = null;
                    for (PipAction candidate : PipAction.values()) {
                        if (candidate.getCode() == code) {
                            action = candidate;
                            break;
                        }
                    }
                    if (action == null) {
                        return;
                    }
                    PlayerBridge bridge = controller.bridge;
                    PlayerActivity activity = bridge.activity;
                    // Nothing happens once the player is null or the activity is finishing.
                    if (activity.player != null && !activity.isFinishing()) {
                        switch (action) {
                            case REWIND:
                                // REWIND and FORWARD pass equal and opposite steps of 10000 to
                                // seekBy.
                                activity.seekBy(-10000L);
                                break;
                            case FORWARD:
                                activity.seekBy(10000L);
                                break;
                            case PLAY:
                                // PLAY and PAUSE toggle only when the playing state differs from
                                // the requested one, so pressing the same button twice has no
                                // further effect.
                                if (!bridge.isPlaying()) {
                                    activity.togglePlayback();
                                }
                                break;
                            case PAUSE:
                                if (bridge.isPlaying()) {
                                    activity.togglePlayback();
                                }
                                break;
                            default:
                                FailHelper.unreachable();
                                return;
                        }
                        // Refreshes the PiP buttons after each handled action so that they reflect
                        // the new playing state.
                        PlayerActivity.updatePipActions(activity);
                    }
                }
                return;
            }
            default:
                // Only the close action finishes the web view activity; any other action is
                // ignored.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) this.payload).finish();
                }
                return;
        }
    }

}
