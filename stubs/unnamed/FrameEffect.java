package unnamed;

import android.content.Context;

/** Stands in for the media engine's GL effect. */
public interface FrameEffect {
    MediaSink createPresenter(Context context, boolean useHdr);
}
