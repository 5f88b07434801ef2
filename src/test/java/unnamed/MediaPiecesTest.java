/*
 * Covers several small media helpers. A range updater keeps its earliest timestamp, and a counting
 * data source tallies bytes and takes its URI and headers from the source it wraps. A Dolby Vision
 * config record is turned into a codec string, a track ID generator steps with an optional prefix,
 * and immutable playback state copies extrapolate position from an anchor time. BytesSource is the
 * fake upstream for the counting source, and the system clock is advanced through Robolectric's
 * shadow to test position estimates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    /**
     * Serves 100 bytes in chunks of at most the requested length and returns -1 once all are used.
     * getUri returns the redirect given at construction, which may be null.
     */
    static final class BytesSource implements StreamDataSource {
        final byte[] data = new byte[100];
        final Uri redirect;
        int position;

        BytesSource(Uri redirect) {
            this.redirect = redirect;
        }

        @Override
        public void addTransferListener(TransferObserver listener) {
        }

        @Override
        public long open(DataRequest request) {
            return data.length;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (position == data.length) {
                return -1;
            }
            int count = Math.min(length, data.length - position);
            position += count;
            return count;
        }

        @Override
        public Uri getUri() {
            return redirect;
        }

        @Override
        public Map getResponseHeaders() {
            return Collections.singletonMap("k", "v");
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void rangeUpdaterKeepsTheEarliestStamp() {
        RangeUpdater updater = new RangeUpdater();
        updater.earliest = new TimeStamp(100L);
        updater.tracker = (range, source) -> { };
        // Updating with a later value of 200 leaves the stored earliest of 100 untouched.
        updater.update(new TimeRange(0L, 1L), () -> 200L);
        assertEquals(100L, updater.earliest.value);
    }

    @Test
    public void countingSourceCountsBytesAndKeepsLastUri() throws Exception {
        Uri redirected = Uri.parse("https://b.example/y");
        // Opening copies the wrapped source's URI and response headers. Reads of 64 and then 36
        // bytes add up to the 100 counted, and the read returning -1 adds nothing.
        CountingDataSource source = new CountingDataSource(new BytesSource(redirected));
        source.open(new DataRequest(Uri.parse("https://a.example/x")));
        assertEquals(redirected, source.uri);
        assertEquals("v", source.responseHeaders.get("k"));
        byte[] buffer = new byte[64];
        assertEquals(64, source.read(buffer, 0, 64));
        assertEquals(36, source.read(buffer, 0, 64));
        assertEquals(-1, source.read(buffer, 0, 64));
        assertEquals(100, source.bytesTransferred);

        Uri requested = Uri.parse("https://a.example/z");
        CountingDataSource noRedirect = new CountingDataSource(new BytesSource(null));
        noRedirect.open(new DataRequest(requested));
        // When the wrapped source reports no URI, the requested one is kept.
        assertEquals(requested, noRedirect.uri);
    }

    static String dolbyVision(int header, int next) {
        // The first two bytes stand in front of the two bytes the codec string is built from.
        ParsableByteArray config = new ParsableByteArray(4, new byte[]{1, 0, (byte) header, (byte) next});
        CodecProfile profile = CodecProfile.fromDolbyVisionConfig(config);
        return profile == null ? null : profile.label;
    }

    @Test
    public void dolbyVisionCodecStringFromConfigBytes() {
        // The profile is the top seven bits of the third byte, and the level is that byte's low
        // bit joined to the top five bits of the fourth. For 0x0A and 0x30 that gives profile 5
        // and level 6, so "dvhe.05.06"; 0x15 and 0x08 give profile 10 and level 33. Profile 6,
        // from 0x0C, has no codec string.
        assertEquals("dvhe.05.06", dolbyVision(0x0A, 0x30));
        assertEquals("dav1.10.33", dolbyVision(0x15, 0x08));
        assertEquals("dvav.09.01", dolbyVision(0x12, 0x08));
        assertNull(dolbyVision(0x0C, 0x30));
    }

    @Test
    public void trackIdsStepFromStartWithPrefix() {
        // With three arguments, each ID is the first argument as prefix, a slash and a counter
        // that starts at the second argument and grows by the third: 1, then 3.
        IdGenerator ids = new IdGenerator(7, 1, 2);
        ids.generateNewId2();
        assertEquals("7/1", ids.fullId);
        ids.generateNewId2();
        assertEquals("7/3", ids.fullId);
        IdGenerator plain = new IdGenerator(5, 10);
        // With two arguments, the ID carries no prefix.
        plain.generateNewId2();
        assertEquals("5", plain.fullId);
    }

    @Test
    public void playbackStateCopiesChangeOneFieldAndEstimatePosition() {
        PlaybackState initial = PlaybackState.createInitial(null);
        // Each with method returns a copy that changes one field and shares the rest with the
        // original.
        PlaybackState ready = initial.withPlaybackState(3);
        assertEquals(3, ready.playbackState);
        assertSame(initial.timeline, ready.timeline);
        assertSame(initial.periodId, ready.periodId);
        assertEquals(initial.contentPositionUs, ready.contentPositionUs);
        assertFalse(ready.playWhenReady);
        PlaybackState playing = ready.withPlayWhenReady(2, 0, true);
        assertEquals(2, playing.playWhenReadyChangeReason);
        assertEquals(3, playing.playbackState);
        assertTrue(playing.isPlaying());
        // The same request with 1 as its second argument, after loading is set, no longer counts
        // as playing.
        assertFalse(playing.withIsLoading(true).withPlayWhenReady(1, 1, true).isPlaying());

        // withNewPosition stamps the current elapsed realtime as the anchor for later estimates.
        PlaybackState anchored = playing.withPlaybackParameters(new PlaybackSpeed(1.5f, 1f))
                .withNewPosition(initial.periodId, 2_000_000L, 0L, 10_000_000L, 0L, TrackGroupList.EMPTY, null, Collections.emptyList());
        assertEquals(SystemClock.elapsedRealtime(), anchored.positionAnchorRealtimeMs);
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(500));
        // At speed 1.5, 500 ms after the anchor the estimate is 2,000,000 + 500,000 × 1.5 =
        // 2,750,000 µs. In state 2 the stored position is returned unchanged.
        assertEquals(2_750_000L, anchored.estimatePositionUs());
        assertEquals(2_000_000L, anchored.withPlaybackState(2).estimatePositionUs());
    }
}
