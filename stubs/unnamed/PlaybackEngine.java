// Stands in for the media engine (ExoPlayer): keeps the media item (url, headers, subtitle), state,
// play/pause, a position that moves with the clock while playing, seek, speed and the tracks it was
// given, and tells its listeners. It decodes nothing.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaybackEngine {
    /** Playback states: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;
    public String mediaUrl;
    public Map headers;
    /** The subtitle text given for the current media item. */
    public String subtitle;
    /** The error each prepare reports instead of getting ready, as when the network is down. */
    public PlayerException loadError;
    public boolean playWhenReady;
    public long durationMs = -9223372036854775807L;
    public Tracks tracks;
    public PlayerException error;
    public final List<PlayerListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlaybackSpeed params = new PlaybackSpeed(1.0f);
    private long basePositionMs;
    private long baseTimeMs = SystemClock.elapsedRealtime();
    private final Runnable endCheck = this::checkEnded;

    public void addListener(PlayerListener listener) { listeners.add(listener); }

    public void removeListener(PlayerListener listener) { listeners.remove(listener); }

    public void setMediaItem(String url, Map headers, long startMs) {
        mediaUrl = url;
        this.headers = headers;
        subtitle = null;
        basePositionMs = Math.max(0L, startMs);
        baseTimeMs = SystemClock.elapsedRealtime();
        error = null;
    }

    /** Goes through buffering to ready; with nothing to decode the item is ready at once, unless loadError is set. */
    public void prepare() {
        setState(2);
        if (loadError != null) {
            fail(loadError);
            return;
        }
        setState(3);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onRenderedFirstFrame();
    }

    public void setSubtitle(String text) { subtitle = text; }

    public void play() { setPlaying(true); }

    public void pause() { setPlaying(false); }

    public void setPlaying(boolean play) {
        if (play == playWhenReady) return;
        long pos = getCurrentPosition();
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        rebase(pos);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPlayWhenReadyChanged(1, play);
        if (wasPlaying != isPlaying()) for (PlayerListener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(isPlaying());
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public int getPlaybackState() { return state; }

    public boolean isPlaying() { return playWhenReady && state == 3 && error == null; }

    public long getCurrentPosition() {
        long pos = basePositionMs;
        if (isPlaying()) pos += (long) ((SystemClock.elapsedRealtime() - baseTimeMs) * params.speed);
        return durationMs > 0 ? Math.min(pos, durationMs) : pos;
    }

    public long bufferedPosition() { return getCurrentPosition(); }

    public long getDuration() { return durationMs; }

    public void seekTo(long positionMs) {
        if (durationMs > 0) positionMs = Math.min(positionMs, durationMs);
        rebase(Math.max(0L, positionMs));
        if (state == 4) setState(3);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(1, null, null);
    }

    public PlaybackSpeed playbackParams() { return params; }

    public void setPlaybackSpeed(float speed) {
        long pos = getCurrentPosition();
        params.speed = speed;
        rebase(pos);
    }

    public void applyPlaybackParams(PlaybackSpeed p) {
        setPlaybackSpeed(p.speed);
    }

    /** Hands the engine the tracks of the item, as a loaded stream would. */
    public void setTracks(Tracks tracks) {
        this.tracks = tracks;
        for (PlayerListener l : new ArrayList<>(listeners)) l.onTracksChanged(tracks);
    }

    /** Selects one track of a group in place of the others, and tells the listeners. */
    public void selectTrack(TracksGroup group, int index) {
        for (int i = 0; i < group.length; i++) group.selected[i] = i == index;
        setTracks(tracks);
    }

    /** A load or decode failure: playback stops and the listeners get the error. */
    public void fail(PlayerException error) {
        rebase(getCurrentPosition());
        this.error = error;
        setState(1);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPlayerError(error);
    }

    public void stop() { rebase(getCurrentPosition()); setState(1); }

    public void release() {
        handler.removeCallbacks(endCheck);
        listeners.clear();
        state = 1;
    }

    private void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseTimeMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs > 0 && params.speed > 0) {
            handler.postDelayed(endCheck, Math.max(0L, (long) ((durationMs - positionMs) / params.speed)));
        }
    }

    private void checkEnded() {
        if (isPlaying() && getCurrentPosition() >= durationMs) {
            rebase(durationMs);
            setState(4);
        }
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        state = newState;
        rebase(basePositionMs);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
        if (wasPlaying != isPlaying()) for (PlayerListener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(isPlaying());
    }
}
