package unnamed;

import android.content.Context;

/** Stands in for the media engine's video graph factory. */
public interface VideoGraphFactory {
    ProcessingGraph createGraph(Context context, ColorDescription outputColorInfo, GraphListener listener, GraphCallback callback);
}
