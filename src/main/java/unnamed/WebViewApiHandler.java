/*
 * Handler whose kind, fixed at construction, picks the branch run by handleMessage and
 * handleResponse. It also provides static helpers that throw exceptions with built messages, plus
 * small single-purpose interface methods. handleMessage decodes a Flutter message list and runs
 * one operation: setting a WebViewClient's override result for kind 6, or otherwise a feature
 * lookup by name. It replies through BinaryReply with either a one-element success list or a
 * three-element error list. handleResponse checks a reply for one WebViewClient callback channel,
 * treating a list of more than one element as an error and a non-list as a failed channel.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.util.Log;
import android.view.SurfaceControl;
import android.webkit.WebViewClient;

import java.io.FileNotFoundException;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

public final class WebViewApiHandler implements ExtractorSource, MethodHandler, VoidMapper, ResponseHandler, ValueConsumer {

    /**
     * Only handleMessage and handleResponse read this value. In handleMessage, 6 selects the
     * WebViewClient branch; in handleResponse, 0 to 4 pick a channel. Any other value takes the
     * default branch of each switch.
     */
    public final int kind;

    public WebViewApiHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored, so this builds the same handler as the one-argument
     * constructor.
     */
    public WebViewApiHandler(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * Returns the platform's LOG_SESSION_ID_NONE constant.
     */
    public static LogSessionId noSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * The cast is unchecked, so an object that is not a Transaction throws ClassCastException.
     */
    public static SurfaceControl.Transaction asTransaction(Object obj) {
        return (SurfaceControl.Transaction) obj;
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    /**
     * toString() is called directly, so a null obj throws NullPointerException instead of
     * IllegalArgumentException.
     */
    public static void failArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * String concatenation joins the three values with no separator and prints any null as "null".
     */
    public static void failStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The message is the prefix followed by the value's string form, and a null value is appended
     * as "null".
     */
    public static void failStateWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The prefix, first and second are joined into the message of an ExtractorException built with
     * 0.
     */
    public static void failExtraction(String prefix, Object first, Object second) {
        throw new ExtractorException(new StringBuilder(prefix).append(first).append(second).toString(), 0);
    }

    public static void failRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * The value is appended to the caller's builder, which stays modified after the throw.
     */
    public static void failStateAppending(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void failArgumentWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Throws a checked IOException subtype whose message is the prefix followed by the value.
     */
    public static void failFileNotFound(String prefix, Object value) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Only checks that the TaggedValue's value is non-null, through getClass(). An argument that
     * is not a TaggedValue throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((TaggedValue) obj).value.getClass();
    }

    /**
     * The cast accepts only a Void, and null is the only possible Void. Every call returns
     * Completions.NONE.
     */
    @Override
    public Object apply(Object obj) {
        Void ignored = (Void) obj;
        return Completions.NONE;
    }

    /**
     * Each call builds a new one-element array holding a new SingleStreamExtractor.
     */
    @Override
    public StreamExtractor[] getCodecs() {
        return new StreamExtractor[]{new SingleStreamExtractor()};
    }

    /**
     * Decoding and casts run outside the try block. A malformed message therefore throws to the
     * caller with no reply sent, and only failures of the operation itself become an error reply.
     */
    @Override
    public void handleMessage(Object obj, BinaryReply result2) {
        switch (this.kind) {
            case 6: {
                obj.getClass();
                // In the message list, element 0 must be the WebViewClient and element 1 a
                // non-null Boolean, which is unboxed here.
                List list = (List) obj;
                Object first = list.get(0);
                first.getClass();
                WebViewClient client = (WebViewClient) first;
                Object second = list.get(1);
                second.getClass();
                boolean booleanValue = (Boolean) second;
                List reply;
                try {
                    // Only an OverridableWebViewClient has overrideResult. Any other client type
                    // is reported through the error reply and is not thrown to the caller.
                    if (!(client instanceof OverridableWebViewClient)) {
                        throw new IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.");
                    }
                    ((OverridableWebViewClient) client).overrideResult = booleanValue;
                    // A success reply is a one-element list holding null.
                    reply = ArrayUtils.listOfOne(null);
                } catch (Throwable th) {
                    // A FlutterError keeps its own code, message and details. Any other Throwable
                    // is reported as its simple class name, its toString, and a details string
                    // built from its cause and Log.getStackTraceString.
                    if (th instanceof FlutterError) {
                        FlutterError flutterError = (FlutterError) th;
                        reply = ArrayUtils.listOf(new Object[]{flutterError.code, flutterError.message, flutterError.details});
                    } else {
                        reply = ArrayUtils.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                Errors.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                // The reply is sent exactly once, after either the success path or the catch.
                result2.reply(reply);
                return;
            }

            default: {
                obj.getClass();
                // Element 0 must be a non-null String name. The result of FeatureLookup.lookup is
                // wrapped in a one-element list, and errors use the same three-element layout as
                // kind 6.
                Object first = ((List) obj).get(0);
                first.getClass();
                String name = (String) first;
                List reply;
                try {
                    reply = ArrayUtils.listOfOne(FeatureLookup.lookup(name));
                } catch (Throwable th) {
                    if (th instanceof FlutterError) {
                        FlutterError flutterError = (FlutterError) th;
                        reply = ArrayUtils.listOf(new Object[]{flutterError.code, flutterError.message, flutterError.details});
                    } else {
                        reply = ArrayUtils.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                Errors.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                result2.reply(reply);
                return;
            }
        }
    }

    /**
     * Every branch uses the same checks on the reply. They differ only in the WebViewClient
     * callback named in the channel-error message: 0 for onPageFinished, 1 for
     * onReceivedHttpAuthRequest, 2 for onFormResubmission, 3 for onReceivedSslError, 4 for
     * onScaleChanged and any other kind for doUpdateVisitedHistory.
     */
    @Override
    public void handleResponse(Object obj) {
        switch (this.kind) {
            case 0:
                // A reply that is not a list becomes a FlutterError with code "channel-error", a
                // message naming the channel, and empty details.
                if (obj instanceof List) {
                    List list = (List) obj;
                    // A list of more than one element is read as code, message and details.
                    // Elements 0 and 1 must be non-null Strings, and element 2 is read as well, so
                    // an error reply needs at least three elements, and its details may be null.
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        // An empty or one-element list counts as success and is wrapped as a
                        // successful Result holding Unit.
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;

            // Kind 1 applies the same rules as kind 0, for the onReceivedHttpAuthRequest channel.
            case 1:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;

            // Kind 2 applies the same rules, for the onFormResubmission channel.
            case 2:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;

            // Kind 3 applies the same rules, for the onReceivedSslError channel.
            case 3:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;

            // Kind 4 applies the same rules, for the onScaleChanged channel.
            case 4:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;

            // Every other kind applies the same rules, for the doUpdateVisitedHistory channel.
            default:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        first.getClass();
                        String code = (String) first;
                        Object second = list.get(1);
                        second.getClass();
                        String message = (String) second;
                        String details = (String) list.get(2);
                        Errors.failure(new FlutterError(code, message, details));
                        int flags = OverridableWebViewClient.flags;
                    } else {
                        Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                        int flags = OverridableWebViewClient.flags;
                    }
                } else {
                    Errors.failure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.", ""));
                    int flags = OverridableWebViewClient.flags;
                }
                return;
        }
    }
}
