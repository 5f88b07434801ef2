/*
 * Covers two camera pieces: which pairings of HDR mode and sensor mode an output config accepts,
 * and how per-stream completers move a shared frame handle through its states as each stream
 * reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigTest {
    /**
     * Builds an output config in which only the HDR and sensor modes vary, with every other
     * argument fixed.
     */
    static OutputConfig output(HdrMode hdr, SensorMode sensor) {
        return new OutputConfig(35, 0, null, null, hdr, sensor, new Size(1920, 1080), "preview", null);
    }

    @Test
    public void outputConfigRejectsOtherHdrWithOtherSensorMode() {
        assertTrue(output(null, new SensorMode(4)).isValidConfig());
        assertTrue(output(new HdrMode(3), new SensorMode(4)).isValidConfig());
        assertTrue(output(new HdrMode(2), null).isValidConfig());
        assertTrue(output(new HdrMode(2), new SensorMode(1)).isValidConfig());
        // Only HdrMode(2) together with SensorMode(4) is refused; each mode alone, or paired with
        // another value, passes.
        assertFalse(output(new HdrMode(2), new SensorMode(4)).isValidConfig());
    }

    @Test
    public void frameMovesFromStartedThroughResultsCompleteToComplete() {
        StreamResult result = key -> null;
        FrameHandle frame = new FrameHandle(2);
        FrameCompleter first = new FrameCompleter(frame, 0, 1, new AtomicCounter(1));
        FrameCompleter second = new FrameCompleter(frame, 1, 1, new AtomicCounter(1));
        first.onNext(result);
        assertTrue(((Emission) first.channel.items.peek()).value instanceof ResultResource);
        assertEquals(StreamState.STARTED, frame.state.value);
        // When the second of the frame's two streams reports, here with null, the frame becomes
        // STREAM_RESULTS_COMPLETE and a status with code 2 is emitted instead of a result.
        second.onNext(null);
        assertEquals(2, ((StreamStatus) ((Emission) second.channel.items.peek()).value).code);
        assertEquals(StreamState.STREAM_RESULTS_COMPLETE, frame.state.value);

        FrameHandle withInfo = new FrameHandle(1);
        // With frame info already complete, a result that arrives on a closed channel completes
        // the frame, and the held resource's count stays at 1.
        withInfo.state.value = StreamState.FRAME_INFO_COMPLETE;
        FrameCompleter closed = new FrameCompleter(withInfo, 0, 1, new AtomicCounter(1));
        closed.channel.close();
        ResultResource held = new ResultResource(result, new DefaultReleaser(result));
        closed.onNext(held);
        assertEquals(1, held.refCount);
        assertEquals(StreamState.COMPLETE, withInfo.state.value);
    }
}
