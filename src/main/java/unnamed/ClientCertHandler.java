/*
 * Handles one incoming message that tells a WebView client-certificate request to cancel, ignore
 * or proceed; caseIndex, fixed at construction, picks the action. Each branch unpacks positional
 * arguments from the incoming List and calls the matching ClientCertRequest method. It then sends
 * exactly one reply list through the BinaryReply: a single null on success, or an error triple for
 * any Throwable. The error encoding is repeated in all three branches, so a change to the reply
 * format has to be made three times.
 */
package unnamed;

import android.util.Log;
import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

public final class ClientCertHandler implements MethodHandler {
    public final int caseIndex;

    public ClientCertHandler(ClientCertResponder responder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.responder = responder;
    }
    /**
     * Only checked for null before each request call; none of its methods are used here.
     */
    public final ClientCertResponder responder;

    // caseIndex selects cancel (0), ignore (1) or proceed (any other value).
    @Override
    public final void handleMessage(Object dartObject, BinaryReply result) {
        ClientCertResponder responder = this.responder;
        switch (this.caseIndex) {
            case 0: {
                // The argument list must hold the request at index 0. getClass forces a
                // NullPointerException on null, and because this runs outside the try block it
                // propagates instead of becoming an error reply.
                Object arg0 = ((List) dartObject).get(0);
                arg0.getClass();
                ClientCertRequest request = (ClientCertRequest) arg0;
                List reply;
                try {
                    responder.getClass();
                    request.cancel();
                    // Success is encoded as a one-element list containing null.
                    reply = ArrayUtils.singleton(null);
                } catch (Throwable e) {
                    // A ChannelError supplies its own code, message and details as the three reply
                    // fields, in that order.
                    if (e instanceof ChannelError) {
                        Object[] details = new Object[3];
                        ChannelError error = (ChannelError) e;
                        String message = error.errorMessage;
                        Object extra = error.details;
                        details[0] = error.code;
                        details[1] = message;
                        details[2] = extra;
                        reply = ArrayUtils.asList(details);
                    } else {
                        // Any other Throwable becomes [simple class name, toString, one string
                        // joining the cause and the full stack trace].
                        reply = ArrayUtils.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Errors.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                // Sent after the try, so success and failure each produce exactly one reply.
                result.send(reply);
                return;
            }
            case 1: {
                Object arg0 = ((List) dartObject).get(0);
                arg0.getClass();
                ClientCertRequest request = (ClientCertRequest) arg0;
                List reply;
                try {
                    responder.getClass();
                    request.ignore();
                    reply = ArrayUtils.singleton(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelError) {
                        Object[] details = new Object[3];
                        ChannelError error = (ChannelError) e;
                        String message = error.errorMessage;
                        Object extra = error.details;
                        details[0] = error.code;
                        details[1] = message;
                        details[2] = extra;
                        reply = ArrayUtils.asList(details);
                    } else {
                        reply = ArrayUtils.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Errors.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.send(reply);
                return;
            }
            default: {
                List params = (List) dartObject;
                Object arg0 = params.get(0);
                arg0.getClass();
                ClientCertRequest request = (ClientCertRequest) arg0;
                // Proceed needs three arguments: the request, the private key at index 1 and the
                // certificate chain list at index 2. Each is null-checked and cast before the try.
                Object arg1 = params.get(1);
                arg1.getClass();
                PrivateKey key = (PrivateKey) arg1;
                Object arg2 = params.get(2);
                arg2.getClass();
                List chain = (List) arg2;
                List reply;
                try {
                    responder.getClass();
                    // The list is copied into an X509Certificate array. A non-certificate element
                    // raises ArrayStoreException inside the try and is returned as an error reply.
                    request.proceed(key, (X509Certificate[]) chain.toArray(new X509Certificate[0]));
                    reply = ArrayUtils.singleton(null);
                } catch (Throwable e) {
                    if (e instanceof ChannelError) {
                        Object[] details = new Object[3];
                        ChannelError error = (ChannelError) e;
                        String message = error.errorMessage;
                        Object extra = error.details;
                        details[0] = error.code;
                        details[1] = message;
                        details[2] = extra;
                        reply = ArrayUtils.asList(details);
                    } else {
                        reply = ArrayUtils.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Errors.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                result.send(reply);
                return;
            }
        }
    }
}
