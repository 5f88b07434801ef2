/*
 * Checks a camera's reference-counted lifetime. Handles are acquired and released while fake time
 * on the main looper is moved forward, and a close callback that records each camera it sees shows
 * when, and how often, the camera is shut.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveCameraTest {
    /**
     * Runs the main-looper tasks that fall due within the next ms milliseconds of fake time, which
     * is the only way a delayed close gets to fire in these tests.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void lastReleaseStartsIdleCloseThatClosesOnce() {
        List<ActiveCamera> closed = new ArrayList<>();
        CameraRepo repo = new CameraRepo("0", new CameraContext());
        Scope scope = new Scope(new Dispatcher(new Handler(Looper.getMainLooper())));
        ActiveCamera camera = new ActiveCamera(repo, new HashSet(), scope, c -> {
            closed.add(c);
            c.close();
        });

        CallHandle first = camera.acquire();
        CallHandle second = camera.acquire();
        assertEquals(2, camera.state.refCount);
        idle(5000);
        first.release();
        idle(5000);
        assertEquals(0, closed.size());

        // Dropping the last handle starts the idle close, but 500 ms is too short for it to fire,
        // and the third acquire keeps it from firing even after 5000 ms more.
        second.release();
        idle(500);
        CallHandle third = camera.acquire();
        idle(5000);
        assertEquals(0, closed.size());

        third.release();
        idle(5000);
        assertEquals(List.of(camera), closed);
        assertEquals(1, repo.closeCount);
        // Once closed, the camera hands out no more handles, and a direct close afterwards does
        // not run the callback a second time.
        assertNull(camera.acquire());

        camera.close();
        assertEquals(1, closed.size());
    }
}
