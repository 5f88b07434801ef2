/*
 * Checks the shared Flutter engine's lifetime. The first MainActivity starts the engine on Dart's
 * "main" entrypoint and registers the downloads and story channels in EngineRegistry. Later users
 * share that engine: further activities, the download service, and an activity recreated after
 * rotation. The engine is destroyed and the registry cleared only when the last user goes. The
 * first test also prints the entrypoint, bundle path and channel names, which is what the start
 * command shows.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.TreeSet;

import unnamed.Entrypoint;
import unnamed.EngineRegistry;
import unnamed.FlutterEngine;
import vn.lanlalia.app.downloads.DownloadService;
import vn.lanlalia.app.player.PlayerActivity;

/** The start: also the README's start command, which prints what started. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Dart.reset();
    }

    @Test
    public void startsSharedEngineAndReleasesItWhenLastUserCloses() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // EngineRegistry.instance holds the single engine that every activity in the test is
        // expected to share.
        FlutterEngine engine = EngineRegistry.instance.engine;
        assertSame(engine, first.get().flutterEngine);
        assertTrue(engine.executor.started);
        assertEquals("main", engine.executor.entrypoint.function);
        TreeSet<String> channels = new TreeSet<>(engine.executor.platformHandlers.keySet());
        assertTrue(channels.contains("vn.lanlalia.app/downloads") && channels.contains("vn.lanlalia.app/story"));
        System.out.println("Started MainActivity; Dart entrypoint '" + engine.executor.entrypoint.function
                + "' from " + engine.executor.entrypoint.bundlePath + "; channels " + channels);

        // A second activity gets the same engine, so destroying the first still leaves one user
        // and the engine stays alive.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(engine, second.get().flutterEngine);
        first.destroy();
        assertFalse(engine.destroyed);
        second.destroy();
        assertTrue(engine.destroyed);
        // After the last release, the registry drops both its hook and its engine, so the next
        // start builds a new one.
        assertNull(EngineRegistry.releaseHook);
        assertNull(EngineRegistry.instance.engine);
    }

    @Test
    public void keepsEngineWhileDownloadServiceRuns() {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = EngineRegistry.instance.engine;
        // The running download service counts as a user, so closing the only activity must not
        // destroy the engine.
        org.robolectric.android.controller.ServiceController<DownloadService> service =
                Robolectric.buildService(DownloadService.class).create();
        activity.destroy();
        assertFalse(engine.destroyed);
        service.destroy();
        assertTrue(engine.destroyed);
    }

    @Test
    public void rotationKeepsTheEngineAndClosingForGoodReleasesIt() {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = EngineRegistry.instance.engine;
        Entrypoint entrypoint = engine.executor.entrypoint;
        // recreate() runs a configuration change; the engine, and the entrypoint it was started
        // with, must survive unchanged rather than be restarted.
        activity.recreate();
        assertSame(engine, activity.get().flutterEngine);
        assertSame(engine, EngineRegistry.instance.engine);
        assertFalse(engine.destroyed);
        assertSame(entrypoint, engine.executor.entrypoint);
        // The player channel still answers and opens the player from the recreated activity.
        assertTrue(new Dart(activity.get()).call(PlayerActivity.CHANNEL, "open", "url", "https://a.example/v.mp4") != null);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity.get()).getNextStartedActivity().getComponent().getClassName());
        // A destroy that is not part of a recreate ends the last user, so the engine is released.
        activity.destroy();
        assertTrue(engine.destroyed);
    }
}
