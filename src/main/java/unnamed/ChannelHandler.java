/*
 * Serves several callback roles from one class, with the int kind choosing the branch inside the
 * methods that switch on it and target holding the collaborator each role casts it to. One role
 * registers instances in response to channel messages. Another decodes channel replies into a
 * boxed Result. Others test views against class lists, forward cues, pass SEI or caption data to
 * CeaUtil, and keep the last few focused camera frames in a small ring buffer. The method-call
 * role either drives the player through the static PlayerSession or writes downloads through a
 * ContentResolver. The download calls share MediaDownloads.downloadStreams, which is keyed by URI
 * string, so callers are expected to open, then write repeatedly, then finish, truncate or abort.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Toast;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * Implements every callback interface at once. Each instance is built for one role, and calling a
 * method that does not match the target's type fails with ClassCastException when target is cast.
 */
public final class ChannelHandler implements MethodHandler, BinaryReply, MethodCallHandler, SeiConsumer, MediaConsumer, ViewPredicate, ImageAvailableListener {
    /**
     * Selects the branch in handleMessage, consume, reply and onMethodCall. A value that no case
     * lists falls to that method's default branch; for example, kind 8 in reply reports the
     * X509Certificate channel. The test, accept and onImageAvailable methods ignore it.
     */
    public final int kind;
    /**
     * Untyped collaborator that each method casts on every call: Registry, Class[], CuesReceiver,
     * SeiReader, FrameBufferOwner, Transform, WeakReference to an Activity, or ContentResolver,
     * depending on the role.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a wrong pairing of kind and target only surfaces
     * when the first callback arrives.
     */
    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects a List whose first element is a Long identifier and registers an object under that
     * identifier in the InstanceManager reached through api.logger.owner. The reply is a
     * one-element list holding null on success, or a three-element list of code, message and
     * details on failure.
     */
    @Override
    public void handleMessage(Object message, BinaryReply callback) {
        // Kind 5 passes the shared WebStorage for the identifier. Every other kind passes a new
        // DefaultApiObject built on the same api.
        switch (this.kind) {
            case 5: {
                Registry api = (Registry) this.target;
                // Calling getClass on a null message throws NullPointerException here, outside the
                // try, so a null message or a non-Long identifier escapes the method and no reply
                // is sent.
                message.getClass();
                List args = (List) message;
                Object identifierArg = args.get(0);
                identifierArg.getClass();
                // The identifier is unboxed before the try block, so only the registration itself
                // is converted into an error reply.
                long identifier = ((Long) identifierArg).longValue();
                List wrapped;
                try {
                    ((InstanceManager) api.logger.owner).add(WebStorage.getInstance(), identifier);
                    wrapped = ArrayUtils.singleton(null);
                } catch (Throwable exception) {
                    // A ChannelError keeps its own code, message and details so the caller
                    // receives them unchanged.
                    if (exception instanceof ChannelError) {
                        ChannelError error = (ChannelError) exception;
                        wrapped = ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // Any other throwable is described by its simple class name, its toString
                        // text and a joined cause and stack trace. For example, an
                        // IllegalStateException with message x yields "IllegalStateException" and
                        // "java.lang.IllegalStateException: x" as the first two entries.
                        wrapped = ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(),
                                Errors.join("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                }
                // Reached after both success and failure, so each message that gets this far is
                // answered exactly once.
                callback.send(wrapped);
                return;
            }
            // Same flow as kind 5, but it registers a newly built DefaultApiObject, so each
            // message creates a separate instance bound to the same api.
            default: {
                Registry api = (Registry) this.target;
                message.getClass();
                List args = (List) message;
                Object identifierArg = args.get(0);
                identifierArg.getClass();
                long identifier = ((Long) identifierArg).longValue();
                List wrapped;
                try {
                    ((InstanceManager) api.logger.owner).add(new DefaultApiObject(api), identifier);
                    wrapped = ArrayUtils.singleton(null);
                } catch (Throwable exception) {
                    if (exception instanceof ChannelError) {
                        ChannelError error = (ChannelError) exception;
                        wrapped = ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        wrapped = ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(),
                                Errors.join("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                }
                callback.send(wrapped);
                return;
            }
        }
    }

    /**
     * Returns true as soon as the view is an instance of one of the target classes. An empty array
     * returns false, and the order of the classes only decides how early the loop stops.
     */
    @Override
    public boolean test(View view) {
        Class[] classes = (Class[]) this.target;
        int length = classes.length;
        int i = 0;
        while (i < length) {
            Class type = classes[i];
            i++;
            // Class.isInstance returns false for null, so a null view yields false rather than an
            // exception.
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards to the CuesReceiver target. An argument that is not a CuesWithTiming throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((CuesReceiver) this.target).accept((CuesWithTiming) obj);
    }

    /**
     * The target must be a SeiReader; its outputs are handed over as is, so both kinds write to
     * the same set of outputs.
     */
    @Override
    public void consume(long timeUs, ParsableByteArray buffer) {
        // Kind 15 goes through CeaUtil.consume and every other kind through CeaUtil.consumeCcData, both with the same
        // timestamp, buffer and target field.
        switch (this.kind) {
            case 15:
                CeaUtil.consume(timeUs, buffer, ((SeiReader) this.target).outputs);
                break;
            default:
                CeaUtil.consumeCcData(timeUs, buffer, ((SeiReader) this.target).outputs);
                break;
        }
    }

    /**
     * Takes the newest image from the reader and keeps it only if the capture metadata shows
     * locked or passive focus with converged exposure and white balance. Accepted frames are
     * pushed to the front of a buffer capped at three. Acquisition failures signalled by
     * IllegalStateException are only logged, and any other throwable is rethrown unchecked through
     * sneakyThrow.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        try {
            FrameBufferOwner owner = (FrameBufferOwner) this.target;
            // A null reader throws NullPointerException here, which the outer catch rethrows.
            reader.getClass();
            try {
                // Returns null when no image is waiting; in that case the method does nothing.
                ImageProxy image = reader.acquireLatestImage();
                if (image != null) {
                    FrameRingBuffer frameBuffer = owner.ringBuffer;
                    frameBuffer.getClass();
                    ImageMetadata info = image.getMetadata();
                    Object evicted = null;
                    // Metadata that is not a CaptureResultImageInfo gives a null capture result,
                    // which takes the reject branch below, so frames without capture data are
                    // closed, not buffered.
                    CameraCaptureResult captureResult = info instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) info).captureResult : null;
                    // Only focused, converged frames are kept; anything else is released right away.
                    if (captureResult == null || (captureResult.getAfState() != AfState.LOCKED_FOCUSED && captureResult.getAfState() != AfState.PASSIVE_FOCUSED
                            || (captureResult.getAeState() != AeState.CONVERGED || captureResult.getAwbState() != AwbState.CONVERGED))) {
                        ((FrameRemovedListener) frameBuffer.onRemoveCallback).getClass();
                        image.close();
                        return;
                    }
                    // The deque is only changed while holding frameBuffer.lock, so the size check
                    // and the insert happen together.
                    synchronized (frameBuffer.lock) {
                        // With three frames already held, one is removed through dequeue before
                        // the new image goes to the front. The count therefore goes from 3 to 2
                        // and back to 3 and does not grow past three.
                        if (((ArrayDeque) frameBuffer.frames).size() >= 3) {
                            evicted = frameBuffer.dequeue();
                        }
                        ((ArrayDeque) frameBuffer.frames).addFirst(image);
                    }
                    // The evicted frame is closed outside the lock, after the new frame is already
                    // in place.
                    if ((FrameRemovedListener) frameBuffer.onRemoveCallback != null && evicted != null) {
                        ((ImageProxy) evicted).close();
                        return;
                    }
                }
            } catch (IllegalStateException e) {
                // Logging depends on the debug flag for the CXCP tag; with it off, a failed
                // acquisition is dropped silently.
                if (LogUtil.isDebugEnabled("CXCP")) {
                    Log.e("CXCP", "Failed to acquire latest image");
                }
            }
        } catch (Throwable thrown) {
            // Passing the throwable through sneakyThrow lets checked exceptions escape a method
            // that does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the reply to an outgoing channel call and passes a boxed kotlin Result to the
     * Transform target. A list with more than one element becomes a failure carrying
     * ChannelError(code, message, details). A list with zero or one element becomes success with
     * Unit. Anything that is not a list, null included, becomes a channel-error failure naming the
     * channel for this kind.
     */
    @Override
    public void reply(Object reply) {
        switch (this.kind) {
            // Kind 0 decodes replies for the WebResourceError instance channel.
            case 0: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    // More than one element means the sender put an error code at index 0 and a
                    // message at index 1, with the details read from index 2.
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        // A null code or message throws NullPointerException before the callback
                        // runs, so the callback is not invoked for such a reply.
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    // An empty list or a single-element list counts as success; whatever value it
                    // holds is discarded in favour of Unit.
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                // A non-list reply means there was no proper answer on the channel, so the failure
                // names the channel and uses an empty details string.
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceError.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 1 uses the same decoding and differs only in naming the WebResourceRequest
            // channel on failure.
            case 1: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 2 names the WebResourceResponse channel.
            case 2: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceResponse.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 3 names the WebSettings channel.
            case 3: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettings.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 4 names the WebStorage channel.
            case 4: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // The default branch covers kind 5, kind 8 and every unlisted kind, all reported as
            // the X509Certificate channel.
            default: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 6 names the WebView channel. It sits after default in the source, but a switch
            // still matches it by value.
            case 6: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 7 names the WebViewClient channel.
            case 7: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.",
                        "")))));
                return;
            }
            // Kind 9 names the WebViewPoint channel.
            case 9: {
                Transform callback = (Transform) this.target;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        Object message = list.get(1);
                        message.getClass();
                        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError((String) code, (String) message, (String) list.get(2))))));
                        return;
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                    return;
                }
                callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(new ChannelError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "")))));
                return;
            }
        }
    }

    /**
     * Kind 12 serves player-control methods, and every other kind serves download-file methods
     * through a ContentResolver. Each branch answers through result with success, error or
     * notImplemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (this.kind) {
            case 12: {
                // The host activity is held weakly and may already be gone. Only open, stop and
                // displayCaps use it, and each checks it for null first.
                Reference weakRef = (WeakReference) this.target;
                call.getClass();
                Activity activity = (Activity) weakRef.get();
                switch (call.method) {
                    // Trims both URLs and reads the position in seconds, defaulting to 0.
                    // Validation runs before the open-player check, so bad arguments get BAD_ARGS
                    // even when no player is showing.
                    case "replaceUrl": {
                        String url = (String) call.argument("url");
                        String trimmedUrl;
                        if (url != null) {
                            trimmedUrl = StringsKt.trim(url).toString();
                        } else {
                            trimmedUrl = null;
                        }
                        Number position = (Number) call.argument("positionSec");
                        double positionSec;
                        if (position != null) {
                            positionSec = position.doubleValue();
                        } else {
                            positionSec = 0.0;
                        }
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        String subtitleUrl = (String) call.argument("subtitleUrl");
                        String trimmedSubtitleUrl;
                        if (subtitleUrl != null) {
                            trimmedSubtitleUrl = StringsKt.trim(subtitleUrl).toString();
                        } else {
                            trimmedSubtitleUrl = null;
                        }
                        String error = PlayerUrls.validate(trimmedUrl, trimmedSubtitleUrl);
                        if (error != null) {
                            result.error("BAD_ARGS", error, null);
                            return;
                        }
                        if (playerActivity == null) {
                            result.error("NOT_OPEN", "Tr\u00ecnh ph\u00e1t ch\u01b0a m\u1edf", null);
                            return;
                        }
                        // A null URL becomes an empty string only after PlayerUrls.validate has
                        // accepted the pair.
                        if (trimmedUrl == null) {
                            trimmedUrl = "";
                        }
                        // A blank subtitle URL clears subtitles; a missing one keeps the current track.
                        if (trimmedSubtitleUrl != null) {
                            // Seconds become milliseconds by truncation; for example, 12.5 s
                            // becomes 12500 ms and 1.0009 s becomes 1000 ms.
                            playerActivity.replaceSource(trimmedUrl, (long) (positionSec * 1000.0),
                                    StringsKt.isBlank(trimmedSubtitleUrl) ? null : trimmedSubtitleUrl);
                        } else {
                            playerActivity.replaceSource(trimmedUrl, (long) (positionSec * 1000.0),
                                    playerActivity.currentSubtitleUrl);
                        }
                        result.success(null);
                        return;
                    }
                    // Succeeds even when no player or engine exists; in that case it changes
                    // nothing.
                    case "resume": {
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null) {
                            PlaybackEngine player = playerActivity.player;
                            if (player != null) {
                                player.setPlaying(true);
                            }
                        }
                        result.success(null);
                        return;
                    }
                    // A null, empty or whitespace-only label is stored as null. For example, "  "
                    // trims to "" and is cleared.
                    case "dataUsage": {
                        String label = (String) call.argument("label");
                        String trimmedLabel;
                        if (label == null || (trimmedLabel = StringsKt.trim(label).toString()) == null || trimmedLabel.length() <= 0) {
                            trimmedLabel = null;
                        }
                        // Stored in PlayerSession before the activity check, so the label is kept
                        // even when no player is open yet.
                        PlayerSession.dataUsageLabel = trimmedLabel;
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null) {
                            playerActivity.showDataUsage(trimmedLabel);
                        }
                        result.success(null);
                        return;
                    }
                    // Parses the arguments into a PlaybackRequest. An open player takes the new
                    // request in place; otherwise the host activity starts PlayerActivity with the
                    // request flattened into extras.
                    case "open": {
                        Object arguments = call.arguments;
                        Map argumentMap;
                        if (arguments instanceof Map) {
                            argumentMap = (Map) arguments;
                        } else {
                            argumentMap = null;
                        }
                        PlaybackRequest args;
                        try {
                            // A non-map argument is parsed as EmptyMap.INSTANCE instead of failing. Parser
                            // rejections (null) surface as BAD_ARGS.
                            args = PlaybackLinkParser.fromMap(argumentMap == null ? EmptyMap.INSTANCE : argumentMap);
                            if (args == null) {
                                throw new IllegalArgumentException("Tham s\u1ed1 tr\u00ecnh ph\u00e1t kh\u00f4ng h\u1ee3p l\u1ec7");
                            }
                        } catch (IllegalArgumentException e) {
                            String message = e.getMessage();
                            result.error("BAD_ARGS", message, null);
                            return;
                        }
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        // Applying to an existing player skips the host-activity check, so this
                        // works even after the weak reference has been cleared.
                        if (playerActivity != null) {
                            playerActivity.applyArgs(args);
                            result.success(null);
                            return;
                        }
                        if (activity == null) {
                            result.error("NO_ACTIVITY",
                                    "Ch\u01b0a c\u00f3 m\u00e0n h\u00ecnh \u0111\u1ec3 m\u1edf tr\u00ecnh ph\u00e1t",
                                    null);
                            return;
                        }
                        Intent intent = new Intent(activity, PlayerActivity.class);
                        Iterable episodes = args.episodes;
                        Iterable mirrors = args.mirrors;
                        Iterable variants = args.variants;
                        GestureSettings gestures = args.gestures;
                        // Every request field is written as a primitive or string extra, and
                        // nested lists are split into parallel arrays.
                        Bundle bundle = new Bundle();
                        bundle.putString("hh.movieId", args.movieId);
                        bundle.putString("hh.episodeId", args.episodeId);
                        bundle.putString("hh.sourceId", args.sourceId);
                        bundle.putString("hh.kind", args.kind.name());
                        bundle.putString("hh.url", args.url);
                        bundle.putString("hh.subtitleUrl", args.subtitleUrl);
                        bundle.putString("hh.dialogSubtitleUrl", args.dialogSubtitleUrl);
                        bundle.putString("hh.infoSubtitleUrl", args.infoSubtitleUrl);
                        bundle.putString("hh.title", args.title);
                        bundle.putString("hh.episodeTitle", args.episodeTitle);
                        bundle.putDouble("hh.resumeSec", args.resumeSec);
                        bundle.putDouble("hh.skipIntroSec", args.skipIntroSec);
                        bundle.putString("hh.variant", args.variant);
                        Map headers = args.headers;
                        // Keys and values come from two views of the same unmodified map, which
                        // iterate in the same order, so index i of hh.headerKeys pairs with index
                        // i of hh.headerValues.
                        bundle.putStringArray("hh.headerKeys", (String[]) headers.keySet().toArray(new String[0]));
                        bundle.putStringArray("hh.headerValues", (String[]) headers.values().toArray(new String[0]));
                        bundle.putDouble("hh.bitrateKbps", args.bitrateKbps);
                        bundle.putBoolean("hh.subtitlesOn", args.subtitlesOn);
                        SubtitleStyle style = args.subtitleStyle;
                        // When the request has no subtitle style, the hh.subtitleStyle key is
                        // absent instead of holding defaults.
                        if (style != null) {
                            Bundle styleBundle = new Bundle();
                            styleBundle.putBoolean("show", style.show);
                            styleBundle.putString("fontFamily", style.fontFamily);
                            styleBundle.putDouble("fontSize", style.fontSize);
                            styleBundle.putString("color", style.color);
                            styleBundle.putString("outlineColor", style.outlineColor);
                            styleBundle.putDouble("outlineWidth", style.outlineWidth);
                            styleBundle.putDouble("backgroundOpacity", style.backgroundOpacity);
                            styleBundle.putDouble("positionX", style.positionX);
                            styleBundle.putDouble("positionY", style.positionY);
                            styleBundle.putDouble("timeOffsetSec", style.timeOffsetSec);
                            bundle.putBundle("hh.subtitleStyle", styleBundle);
                        }
                        // -1 = not set, 1 = on, 0 = off
                        Boolean matchFrameRate = args.matchFrameRate;
                        int matchFrameRateValue;
                        // A nullable Boolean cannot go into an int extra directly, so it is
                        // encoded as a tri-state int.
                        if (matchFrameRate == null) {
                            matchFrameRateValue = -1;
                        } else if (matchFrameRate.equals(Boolean.TRUE)) {
                            matchFrameRateValue = 1;
                        } else {
                            if (!matchFrameRate.equals(Boolean.FALSE)) {
                                Logger.noBranchMatched();
                                return;
                            }
                            matchFrameRateValue = 0;
                        }
                        bundle.putInt("hh.matchFrameRate", matchFrameRateValue);
                        bundle.putBoolean("hh.preferDub", args.preferDub);
                        bundle.putString("hh.nextEpisodeTitle", args.nextEpisodeTitle);
                        bundle.putBoolean("hh.autoplayNext", args.autoplayNext);
                        // The three variant arrays are built by separate passes over the same
                        // iterable, so index i in ids, labels and kinds describes the same
                        // variant.
                        ArrayList variantIds = new ArrayList<>(CollectionUtils.sizeOrDefault(variants));
                        for (TrackInfo variant : (Iterable<TrackInfo>) variants) {
                            variantIds.add(variant.id);
                        }
                        bundle.putStringArray("hh.variantIds", (String[]) variantIds.toArray(new String[0]));
                        ArrayList variantLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(variants));
                        for (TrackInfo variant : (Iterable<TrackInfo>) variants) {
                            variantLabels.add(variant.label);
                        }
                        bundle.putStringArray("hh.variantLabels", (String[]) variantLabels.toArray(new String[0]));
                        ArrayList variantKinds = new ArrayList<>(CollectionUtils.sizeOrDefault(variants));
                        for (TrackInfo variant : (Iterable<TrackInfo>) variants) {
                            StreamFormat variantKind = variant.kind;
                            String kindName;
                            if (variantKind != null) {
                                kindName = variantKind.name();
                            } else {
                                kindName = null;
                            }
                            // A variant without a kind gets "", not null, so hh.variantKinds lists
                            // a name at every index.
                            if (kindName == null) {
                                kindName = "";
                            }
                            variantKinds.add(kindName);
                        }
                        bundle.putStringArray("hh.variantKinds", (String[]) variantKinds.toArray(new String[0]));
                        bundle.putString("hh.selectedVariantId", args.selectedVariantId);
                        bundle.putString("hh.thumbSprite", args.thumbSprite);
                        bundle.putString("hh.thumbVtt", args.thumbVtt);
                        bundle.putString("hh.lighterVariantId", args.lighterVariantId);
                        bundle.putStringArray("hh.suggestActions", (String[]) args.suggestActions.toArray(new String[0]));
                        // Gesture settings are read without a null check, so the parser is
                        // expected to supply a GestureSettings on every request.
                        bundle.putInt("hh.gestureSeekStepSec", gestures.seekStepSec);
                        bundle.putBoolean("hh.gestureVolume", gestures.volume);
                        bundle.putBoolean("hh.gestureBrightness", gestures.brightness);
                        bundle.putBoolean("hh.gestureHoldSpeed", gestures.holdSpeed);
                        ArrayList episodeIds = new ArrayList<>(CollectionUtils.sizeOrDefault(episodes));
                        for (EpisodeEntry episode : (Iterable<EpisodeEntry>) episodes) {
                            episodeIds.add(episode.id);
                        }
                        bundle.putStringArray("hh.episodeIds", (String[]) episodeIds.toArray(new String[0]));
                        ArrayList episodeTitles = new ArrayList<>(CollectionUtils.sizeOrDefault(episodes));
                        for (EpisodeEntry episode : (Iterable<EpisodeEntry>) episodes) {
                            episodeTitles.add(episode.title);
                        }
                        bundle.putStringArray("hh.episodeTitles", (String[]) episodeTitles.toArray(new String[0]));
                        ArrayList mirrorIds = new ArrayList<>(CollectionUtils.sizeOrDefault(mirrors));
                        // Mirrors are plain maps, and a missing id, label or base key adds null at
                        // that index, keeping the three arrays aligned. A non-String value would
                        // make toArray throw ArrayStoreException, which nothing here catches.
                        for (Map mirror : (Iterable<Map>) mirrors) {
                            mirrorIds.add(mirror.get("id"));
                        }
                        bundle.putStringArray("hh.mirrorIds", (String[]) mirrorIds.toArray(new String[0]));
                        ArrayList mirrorLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(mirrors));
                        for (Map mirror : (Iterable<Map>) mirrors) {
                            mirrorLabels.add(mirror.get("label"));
                        }
                        bundle.putStringArray("hh.mirrorLabels", (String[]) mirrorLabels.toArray(new String[0]));
                        ArrayList mirrorBases = new ArrayList<>(CollectionUtils.sizeOrDefault(mirrors));
                        for (Map mirror : (Iterable<Map>) mirrors) {
                            mirrorBases.add(mirror.get("base"));
                        }
                        bundle.putStringArray("hh.mirrorBases", (String[]) mirrorBases.toArray(new String[0]));
                        // With FLAG_ACTIVITY_SINGLE_TOP, a PlayerActivity already at the top of
                        // the task receives this intent instead of a second copy being created.
                        Intent launchIntent = intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launchIntent.getClass();
                        activity.startActivity(launchIntent);
                        result.success(null);
                        return;
                    }
                    // A blank message is treated as absent. With a player open, the message goes
                    // to closePlayer; otherwise a non-null message is shown as a long toast on the
                    // application context, provided the host activity still exists.
                    case "stop": {
                        String message = (String) call.argument("message");
                        if (message == null || StringsKt.isBlank(message)) {
                            message = null;
                        }
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null) {
                            playerActivity.closePlayer(message);
                        } else if (message != null && activity != null) {
                            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                        }
                        result.success(null);
                        return;
                    }
                    // Clears each auto-resume flag and pending resume before pausing, so a later
                    // foreground return, seek completion or next-episode step does not restart
                    // playback. Without a player or engine it only replies success.
                    case "pause": {
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null && playerActivity.player != null) {
                            playerActivity.playRequested = false;
                            playerActivity.resumeOnForeground = false;
                            playerActivity.resumeAfterSeek = false;
                            playerActivity.resumeAfterNext = false;
                            playerActivity.clearPendingResume();
                            PlaybackEngine player = playerActivity.player;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            player.setPlaying(false);
                            // Controls are shown on pause unless the user has locked them.
                            if (!playerActivity.controlsLocked) {
                                playerActivity.showControls(true);
                            }
                        }
                        result.success(null);
                        return;
                    }
                    case "subtitleStyle": {
                        // A missing or unparseable style yields null and BAD_ARGS. A valid style
                        // with no open player is accepted but not stored.
                        SubtitleStyle style = SteeringManifestParser.parseSubtitleStyle(call.argument("style"));
                        if (style == null) {
                            result.error("BAD_ARGS", "Thi\u1ebfu style", null);
                            return;
                        }
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null) {
                            playerActivity.applySubtitleStyle(style, true);
                        }
                        result.success(null);
                        return;
                    }
                    // Closes the player without a message; with no player open it still replies
                    // success.
                    case "dispose": {
                        PlayerActivity playerActivity = PlayerSession.currentActivity();
                        if (playerActivity != null) {
                            playerActivity.closePlayer(null);
                        }
                        result.success(null);
                        return;
                    }
                    // Replies with a five-entry map of display capabilities. The Boolean and
                    // Integer values are boxed, so the caller may receive null for any of them.
                    case "displayCaps": {
                        if (activity == null) {
                            result.error("NO_ACTIVITY", "Ch\u01b0a c\u00f3 m\u00e0n h\u00ecnh", null);
                            return;
                        }
                        ValuePair[] pairs = new ValuePair[5];
                        DisplayCaps caps = CapabilityUtils.getHdrDisplayInfo(activity);
                        Boolean hdr10 = caps.hdr10;
                        pairs[0] = new ValuePair("hdr10", hdr10);
                        Boolean dolbyVision = caps.dolbyVision;
                        pairs[1] = new ValuePair("dolbyVision", dolbyVision);
                        Boolean hevcMain10_4k = caps.hevcMain10_4k;
                        pairs[2] = new ValuePair("hevcMain10_4k", hevcMain10_4k);
                        Integer maxHeight = caps.maxHeight;
                        pairs[3] = new ValuePair("maxHeight", maxHeight);
                        Integer maxRefreshHz = caps.maxRefreshHz;
                        pairs[4] = new ValuePair("maxRefreshHz", maxRefreshHz);
                        Map capsMap = MapsKt.mapOf(pairs);
                        result.success(capsMap);
                        return;
                    }
                    default:
                        break;
                }
                // Reached only through the inner default branch, so any method name not listed
                // above gets notImplemented.
                result.notImplemented();
                return;
            }
            default:
                // The ContentResolver branch drives a pending-file download: open creates the
                // entry, write appends chunks, finish publishes it, truncate empties it, and abort
                // closes it and can delete it.
                ContentResolver cr = (ContentResolver) this.target;
                call.getClass();
                // The is_pending column used by finish exists only from API 29, so older releases
                // get UNSUPPORTED before any argument is read.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    result.error("UNSUPPORTED", "Android 9 tr\u1edf xu\u1ed1ng ghi v\u00e0o th\u01b0 m\u1ee5c ri\u00eang c\u1ee7a app", null);
                    return;
                }
                // Any Exception thrown inside a method, including I/O failures and a failed stream
                // open, is reported as IO_FAILED with the exception's message.
                try {
                    switch (call.method) {
                        case "open": {
                            String name = (String) call.argument("name");
                            // The name must be non-null, not blank and at most 200 characters;
                            // anything else falls to the BAD_ARGS reply after this block.
                            if (name != null && !StringsKt.isBlank(name) && name.length() <= 200) {
                                // Reject path separators and control characters in the file name.
                                for (int i = 0; i < name.length(); i++) {
                                    char c = name.charAt(i);
                                    // For example, "a/b.mkv" or a name containing a tab is
                                    // rejected because it contains a separator or control
                                    // character.
                                    if (c == '/' || c == '\\' || Character.isISOControl(c)) {
                                        result.error("BAD_ARGS", "Tên file không hợp lệ", null);
                                        return;
                                    }
                                }
                                cr.getClass();
                                String mime = (String) call.argument("mime");
                                if (mime == null) {
                                    // Without a mime argument the entry is created as a Matroska
                                    // video.
                                    mime = "video/x-matroska";
                                }
                                result.success(MediaDownloads.createPendingFile(cr, name, mime));
                                return;
                            }
                            result.error("BAD_ARGS", "Tên file không hợp lệ", null);
                            return;
                        }
                        // Writes one chunk. The first write for a URI opens a stream in "wa"
                        // append mode and caches it in downloadStreams; later writes reuse it
                        // until finish, truncate or abort calls closeStream, so chunks land in
                        // call order.
                        case "write": {
                            String uriString = (String) call.argument("uri");
                            byte[] bytes = (byte[]) call.argument("bytes");
                            if (uriString == null || bytes == null) {
                                result.error("BAD_ARGS", "Thiếu uri hoặc dữ liệu", null);
                                return;
                            }
                            cr.getClass();
                            HashMap map = MediaDownloads.downloadStreams;
                            Object stream = map.get(uriString);
                            if (stream == null) {
                                stream = cr.openOutputStream(Uri.parse(uriString), "wa");
                                if (stream == null) {
                                    // A resolver that returns no stream ends in
                                    // IllegalStateException, which the outer catch turns into
                                    // IO_FAILED, and nothing is cached for that URI.
                                    throw new IllegalStateException("Không mở được file để ghi".toString());
                                }
                                map.put(uriString, stream);
                            }
                            ((OutputStream) stream).write(bytes);
                            result.success(null);
                            return;
                        }
                        // Closing the cached stream before clearing is_pending ensures every
                        // written byte is flushed before the item becomes visible to other apps.
                        case "finish": {
                            String uriString = (String) call.argument("uri");
                            if (uriString == null) {
                                result.error("BAD_ARGS", "Thiếu uri", null);
                                return;
                            }
                            MediaDownloads.closeStream(uriString);
                            ContentValues contentValues = new ContentValues();
                            // Setting is_pending to 0 publishes the MediaStore entry that open
                            // created as pending.
                            contentValues.put("is_pending", Integer.valueOf(0));
                            cr.update(Uri.parse(uriString), contentValues, null, null);
                            Uri uri = Uri.parse(uriString);
                            uri.getClass();
                            result.success(MediaDownloads.getFileDisplayPath(cr, uri));
                            return;
                        }
                        // Closes any cached stream and then opens the file once in "wt" mode to
                        // cut it to zero length. The next write then reopens it in append mode
                        // from an empty file.
                        case "truncate": {
                            String uriString = (String) call.argument("uri");
                            if (uriString == null) {
                                result.error("BAD_ARGS", "Thiếu uri", null);
                                return;
                            }
                            MediaDownloads.closeStream(uriString);
                            OutputStream stream = cr.openOutputStream(Uri.parse(uriString), "wt");
                            if (stream != null) {
                                stream.close();
                            }
                            result.success(null);
                            return;
                        }
                        // Deletes the entry only when the delete argument is exactly Boolean.TRUE;
                        // a missing or false value keeps the partial file after its stream is
                        // closed.
                        case "abort": {
                            String uriString = (String) call.argument("uri");
                            if (uriString == null) {
                                result.error("BAD_ARGS", "Thiếu uri", null);
                                return;
                            }
                            MediaDownloads.closeStream(uriString);
                            if (Intrinsics.areEqual(call.argument("delete"), Boolean.TRUE)) {
                                cr.delete(Uri.parse(uriString), null, null);
                            }
                            result.success(null);
                            return;
                        }
                        default:
                            result.notImplemented();
                            return;
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    result.error("IO_FAILED", message, null);
                    return;
                }
        }
    }

    /**
     * Because of type erasure the cast to T is unchecked, so the original throwable is thrown
     * unchanged. The declared RuntimeException return type only lets callers write throw
     * sneakyThrow(t) as a statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
