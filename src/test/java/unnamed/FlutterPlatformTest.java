/*
 * Checks pieces of the Flutter embedding: platform-view focus messages, how the app plugin's
 * activity binding follows attach and detach, how a system bar style reaches the window on API 35
 * and below it, decoding of sound type names, passing on the display refresh rate, and emoji spans
 * that appear once the emoji manager has loaded. Dart state is reset before each test and the
 * emoji singleton is cleared after it, because both are static and would otherwise carry over into
 * the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import vn.lanlalia.app.Dart;
import vn.lanlalia.app.MainActivity;

/** The Flutter embedding's platform pieces: focus, plugin attach, system chrome, display rate, emoji. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPlatformTest {
    @Before
    public void setUp() {
        Dart.reset();
    }

    @After
    public void tearDown() {
        EmojiManager.instance = null;
    }

    @Test
    public void platformViewFocusIsSentAndBlurTellsTextInput() {
        EntrypointExecutor messenger = new EntrypointExecutor();
        List<Object> sent = new ArrayList<>();
        // Records the method name and arguments of every call sent on the platform views channel,
        // so the test can see exactly what gaining and losing focus send.
        messenger.setDartHandler("flutter/platform_views", (message, reply) -> {
            sent.add(((MethodCall) message).method);
            sent.add(((MethodCall) message).arguments);
        });
        PlatformViewsController controller = new PlatformViewsController();
        controller.platformViewsChannel.value = new MethodChannel(messenger, "flutter/platform_views");
        controller.textInputPlugin = new TextInputPlugin();
        // Text input starts out aimed at platform view 3, the same id that the listener's holder
        // carries.
        controller.textInputPlugin.platformViewTarget = 3;
        PlatformFocusListener listener = new PlatformFocusListener(controller, new PlatformViewHolder(3), 0);
        View view = new View(RuntimeEnvironment.getApplication());

        // Gaining focus sends viewFocused with the view id; losing focus sends nothing and instead
        // resets the text input target to -1.
        listener.onFocusChange(view, true);
        assertEquals(List.of("viewFocused", 3), sent);
        listener.onFocusChange(view, false);
        assertEquals(-1, controller.textInputPlugin.platformViewTarget);
        assertEquals(2, sent.size());
    }

    @Test
    public void appPluginKeepsItsHolderAcrossConfigChangeAndClearsBindingOnDetach() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = EngineRegistry.instance.engine;
        // Launching MainActivity leaves an engine in the registry whose executor maps to a plugin
        // holder that is bound to this activity.
        ActivityHolder holder = (ActivityHolder) ChannelRegistryHolder.registered.get(engine.executor);
        assertSame(main, holder.binding.activity);

        // A detach with true, the configuration-change case, clears the binding but keeps the same
        // holder, and the next attach binds that holder to the recreated activity; a later detach
        // with false clears the binding as well.
        engine.detachFromActivity(main, true);
        assertNull(holder.binding);
        Activity recreated = Robolectric.buildActivity(Activity.class).get();
        engine.attachToActivity(recreated);
        assertSame(holder, ChannelRegistryHolder.registered.get(engine.executor));
        assertSame(recreated, holder.binding.activity);

        engine.detachFromActivity(recreated, false);
        assertNull(holder.binding);
    }

    @Test
    public void systemChromeStyleReachesTheWindow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Window window = main.getWindow();
        StatusBarStyler styler = new StatusBarStyler(main, new ComponentHost(), main);
        SystemBarStyle style = new SystemBarStyle(Color.RED, BarAppearance.DARK, false, Color.BLUE,
                BarAppearance.LIGHT, Color.GREEN, false);
        styler.applyAppearance(style);
        WindowInsetsController insets = window.getInsetsController();
        // On API 35 only the appearance and contrast settings are checked: the status bar gets the
        // light-status-bars flag alone, and neither bar enforces contrast.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, insets.getSystemBarsAppearance());
        assertFalse(window.isStatusBarContrastEnforced() || window.isNavigationBarContrastEnforced());

        // Below API 35 the bar colours are the window's too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            styler.applyAppearance(style);
        } finally {
            // The SDK level is restored in finally, so a failure here cannot leave later tests
            // running on the faked API 34.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals(Color.RED, window.getStatusBarColor());
        assertEquals(Color.BLUE, window.getNavigationBarColor());
        assertEquals(Color.GREEN, window.getNavigationBarDividerColor());
        // The styler keeps the last style it applied as its pending state.
        assertSame(style, styler.pendingState);
    }

    @Test
    public void soundTypesDecodeAndOthersAreRejected() throws Exception {
        assertSame(SoundType.CLICK, SoundType.fromEncodedName("SystemSoundType.click"));
        assertSame(SoundType.TICK, SoundType.fromEncodedName("SystemSoundType.tick"));
        assertSame(SoundType.ALERT, SoundType.fromEncodedName("SystemSoundType.alert"));
        // Names decode only in their exact encoded form; a different capitalisation throws
        // NoSuchFieldException with a message that names the input.
        try {
            SoundType.fromEncodedName("SystemSoundType.Click");
            fail();
        } catch (NoSuchFieldException expected) {
            assertEquals("No such SoundType: SystemSoundType.Click", expected.getMessage());
        }
    }

    @Test
    public void displayRefreshRateIsPassedOn() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayManager displays = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // At 90 Hz the frame interval is 1,000,000,000 / 90, about 11,111,111 ns, and the rate
        // itself is passed on to FlutterJNI's refreshRateFPS.
        shadowOf(displays.getDisplay(0)).setRefreshRate(90f);
        VsyncWaiter timing = new VsyncWaiter();
        timing.jni = new FlutterJNI();
        new DisplayRefreshListener(timing, displays, 1).onDisplayChanged(0);
        assertEquals(11_111_111L, timing.frameIntervalNanos);
        assertEquals(90f, ((FlutterJNI) timing.jni).refreshRateFPS, 0f);
    }

    @Test
    public void emojiAreProcessedOnceTheManagerIsReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextView edit = new EditTextView(activity);
        activity.setContentView(edit);
        edit.addTextChangedListener(new EmojiTextWatcher(edit));
        EmojiManager manager = new EmojiManager();
        manager.loadState = 0;
        EmojiManager.instance = manager;

        Editable text = edit.getText();
        // Before the manager has loaded, the appended emoji gets no span, and the watcher
        // registers one init callback instead.
        text.append("hi \uD83D\uDE00");
        assertEquals(0, text.getSpans(0, text.length(), EmojiManager.EmojiSpan.class).length);
        assertEquals(1, manager.initCallbacks.size());

        // After onLoaded, the first span appears only once the main looper is idled; from then on
        // each appended emoji gets its span straight away, and no init callbacks remain.
        manager.onLoaded(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, text.getSpans(0, text.length(), EmojiManager.EmojiSpan.class).length);
        text.append(" \uD83D\uDE03");
        assertEquals(2, text.getSpans(0, text.length(), EmojiManager.EmojiSpan.class).length);
        assertTrue(manager.initCallbacks.isEmpty());
    }
}
