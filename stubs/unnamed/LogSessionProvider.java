package unnamed;

import android.media.metrics.LogSessionId;

/** Stands in for the media library's source of a playback log session id. */
public interface LogSessionProvider {
    LogSessionId getLogSessionId();
}
