/*
 * Tests the web view plugin's handlers by calling them with argument lists in the form the Dart
 * side sends and reading their replies. A success replies with a one-element list holding the
 * result. An exception replies with a list whose first element is the exception's simple class
 * name, and a FlutterError replies with its code, message and details. The tests also cover the
 * channels WebChromeClientSetup binds and clears, popup windows from PopupChromeClient, the
 * override flag on a web view client and converting an SslCertificate back to X509. setUp resets
 * the app's statics before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.http.SslCertificate;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.lanlalia.app.Dart;

/** The web view plugin's host API: calls sent as the Dart side sends them through the plugin. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHostApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the engine and service statics, so each test starts from a fresh engine.
        Dart.reset();
    }

    /**
     * Runs a handler and returns its reply. Here handlers reply before handleMessage returns, and
     * the one-slot array lets the lambda store the value. The result is null if no reply came.
     */
    private static List call(MethodHandler handler, Object... args) {
        Object[] reply = new Object[1];
        handler.handleMessage(Arrays.asList(args), value -> reply[0] = value);
        return (List) reply[0];
    }

    @Test
    public void scrollCallsActOnTheViewAndReplyWithLists() {
        Registry registry = new Registry();
        WebView view = new WebView(this.context);
        // 4294967396 is 2^32 + 100, so its int value is 100 and the view scrolls to (100, 20).
        // Scrolling by (5, 5) then gives the asserted (105, 25).
        assertEquals(Arrays.asList((Object) null), call(new ScrollViewCallHandler(registry, 0), view, 4294967396L, 20L));
        call(new ScrollViewCallHandler(registry, 1), view, 5L, 5L);
        ScrollPoint point = (ScrollPoint) call(new ScrollViewCallHandler(registry, 2), view).get(0);
        assertEquals(105, point.x);
        assertEquals(25, point.y);
        call(new ScrollViewCallHandler(registry, 3), view, false);
        call(new ScrollViewCallHandler(registry, 4), view, false);
        assertFalse(view.isVerticalScrollBarEnabled() || view.isHorizontalScrollBarEnabled());
        call(new ScrollViewCallHandler(registry, 5), view, OverScrollMode.NEVER);
        assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());

        // UNKNOWN is refused with IllegalArgumentException and the overscroll mode stays NEVER.
        List unknown = call(new ScrollViewCallHandler(registry, 5), view, OverScrollMode.UNKNOWN);
        assertEquals("IllegalArgumentException", unknown.get(0));
        assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());
        View failing = new View(this.context) {
            @Override
            public void scrollBy(int x, int y) {
                // A FlutterError from the view becomes the reply [code, message, details].
                throw new FlutterError("busy", "view busy", 7);
            }
        };
        assertEquals(Arrays.asList("busy", "view busy", 7), call(new ScrollViewCallHandler(registry, 1), failing, 1L, 1L));
        // With no registry the handler fails with NullPointerException, which is reported in the
        // reply instead of being thrown.
        assertEquals("NullPointerException", call(new ScrollViewCallHandler(null, 0), view, 0L, 0L).get(0));
    }

    @Test
    public void assetNamesPathsAndInstanceRelease() throws Exception {
        Registry registry = new Registry();
        // The registry's logger owner is the InstanceManager that holds identifier-to-object
        // entries.
        InstanceManager instances = (InstanceManager) registry.logger.owner;
        instances.add(new Object(), 5L);
        // Selector 0 removes the instance registered as 5, leaving the manager empty.
        assertEquals(Arrays.asList((Object) null), call(new MethodCallDispatcher(registry, 0), 5L));
        assertTrue(instances.instances.isEmpty());

        FileHolder assets = new FileHolder(this.context.getAssets(),
                EngineRegistry.instance.engineFor(this.context).pluginBinding);
        // Listing "" returns the same names as the AssetManager.
        List names = (List) call(new MethodCallDispatcher(registry, 1), assets, "").get(0);
        assertEquals(Arrays.asList(this.context.getAssets().list("")), names);
        // Asset lookup puts "flutter_assets/" in front of the given path.
        assertEquals(Arrays.asList("flutter_assets/icons/x.png"),
                call(new MethodCallDispatcher(registry, 2), assets, "icons/x.png"));
    }

    /** A request that records how it was answered. */
    static final class RecordingRequest extends ClientCertRequest {
        /**
         * Holds, in order, "cancel", "ignore", or the key followed by the chain passed to proceed.
         */
        final List<Object> answers = new ArrayList<>();

        @Override public String[] getKeyTypes() { return null; }
        @Override public Principal[] getPrincipals() { return null; }
        @Override public String getHost() { return "example.com"; }
        @Override public int getPort() { return 443; }
        @Override public void cancel() { this.answers.add("cancel"); }
        @Override public void ignore() { this.answers.add("ignore"); }

        @Override
        public void proceed(PrivateKey key, X509Certificate[] chain) {
            this.answers.add(key);
            this.answers.addAll(Arrays.asList(chain));
        }
    }

    /**
     * Loads the JDK's default trust store with a null password, which skips its integrity check,
     * and returns the first certificate found.
     */
    static X509Certificate anyCertificate() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            store.load(in, null);
        }
        return (X509Certificate) store.getCertificate(store.aliases().nextElement());
    }

    @Test
    public void clientCertificateRequestsAreCancelledIgnoredOrProceeded() throws Exception {
        ClientCertResponder responder = new ClientCertResponder();
        RecordingRequest request = new RecordingRequest();
        assertEquals(Arrays.asList((Object) null), call(new ClientCertHandler(responder, 0), request));
        call(new ClientCertHandler(responder, 1), request);
        PrivateKey key = KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate();
        X509Certificate certificate = anyCertificate();
        // The chain arrives as a list and reaches proceed as an array, so the recorded answers end
        // with the key and then the certificate.
        call(new ClientCertHandler(responder, 2), request, key, Arrays.asList(certificate));
        assertEquals(Arrays.asList("cancel", "ignore", key, certificate), request.answers);

        // A list entry that is not a certificate makes copying into an X509Certificate array throw
        // ArrayStoreException, reported as a three-element error list.
        List failed = call(new ClientCertHandler(responder, 2), request, key, Arrays.asList("not a certificate"));
        assertEquals("ArrayStoreException", failed.get(0));
        assertEquals(3, failed.size());
        assertEquals("NullPointerException", call(new ClientCertHandler(null, 0), request).get(0));
    }

    @Test
    public void chromeClientChannelsAreBoundAndCleared() {
        String prefix = "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.";
        String create = prefix + "pigeon_defaultConstructor";
        // Creating the engine has already registered the chrome client's constructor channel on
        // its executor.
        assertTrue(EngineRegistry.instance.engineFor(this.context).executor.platformHandlers.containsKey(create));

        EntrypointExecutor messenger = new EntrypointExecutor();
        Registry registry = new Registry();
        WebChromeClientSetup.setUp(messenger, registry);
        // setUp binds 6 channels on a new messenger.
        assertEquals(6, messenger.platformHandlers.size());
        Object[] reply = new Object[1];
        // The constructor call registers a WebChromeClientImpl under identifier 7, which the next
        // line looks up.
        messenger.sendFromDart(create, Arrays.asList(7L), value -> reply[0] = value);
        assertEquals(Arrays.asList((Object) null), reply[0]);
        WebChromeClientImpl client = (WebChromeClientImpl) ((InstanceManager) registry.logger.owner).instances.get(7L);
        messenger.sendFromDart(prefix + "setSynchronousReturnValueForOnJsAlert", Arrays.asList(client, true), value -> { });
        // The alert setter stores its flag in slot 2 of returnValues.
        assertTrue(client.returnValues[2]);
        // Calling setUp with a null registry unbinds every channel it bound.
        WebChromeClientSetup.setUp(messenger, null);
        assertTrue(messenger.platformHandlers.isEmpty());
    }

    @Test
    public void popupWindowGetsNewWebViewOnlyWithClient() {
        WebView page = new WebView(this.context);
        List<Message> delivered = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), message -> delivered.add(message));
        PopupChromeClient chrome = new PopupChromeClient();
        WebView.WebViewTransport transport = page.new WebViewTransport();
        // Without a web view client, the popup is refused and the transport stays empty.
        assertFalse(chrome.onCreateWindow(page, false, true, Message.obtain(handler, 1, transport)));
        assertNull(transport.getWebView());

        chrome.webViewClient = new WebViewClient();
        assertTrue(chrome.onCreateWindow(page, false, true, Message.obtain(handler, 1, transport)));
        // Running the main looper delivers the posted transport message to the handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(page, transport.getWebView());
        // The new popup view gets a PopupWebViewClient, and the message reaches the handler once.
        assertTrue(shadowOf(transport.getWebView()).getWebViewClient() instanceof PopupWebViewClient);
        assertEquals(1, delivered.size());
    }

    @Test
    public void webViewClientFlagAndSslCertificate() throws Exception {
        OverridableWebViewClient client = new OverridableWebViewClient();
        // Selector 6 sets overrideResult on an OverridableWebViewClient. On a plain WebViewClient
        // it replies with IllegalStateException.
        assertEquals(Arrays.asList((Object) null), call(new WebViewApiHandler(6), client, true));
        assertTrue(client.overrideResult);
        assertEquals("IllegalStateException", call(new WebViewApiHandler(6), new WebViewClient(), true).get(0));

        X509Certificate certificate = anyCertificate();
        SslCertificateProxyApi api = new SslCertificateProxyApi(new Registry().logger);
        // Wrapping a certificate in SslCertificate and converting back must give an equal
        // X509Certificate.
        assertEquals(certificate, api.toX509Certificate(new SslCertificate(certificate)));
    }
}
