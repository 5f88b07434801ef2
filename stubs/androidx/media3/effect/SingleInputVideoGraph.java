package androidx.media3.effect;

import android.content.Context;

import unnamed.ColorDescription;
import unnamed.GraphCallback;
import unnamed.GraphListener;
import unnamed.ProcessingGraph;
import unnamed.VideoGraphFactory;
import unnamed.VideoGraphOptions;

/** Stands in for media3-effect's single-input video graph; its Factory builds a graph that records its settings (GL is not rebuilt). */
public final class SingleInputVideoGraph {
    public static final class Factory implements VideoGraphFactory {
        public final VideoGraphOptions frameProcessorFactory;

        public Factory(VideoGraphOptions frameProcessorFactory) {
            this.frameProcessorFactory = frameProcessorFactory;
        }

        @Override
        public ProcessingGraph createGraph(Context context, ColorDescription outputColorInfo, GraphListener listener, GraphCallback callback) {
            return new ProcessingGraph(outputColorInfo, listener, callback);
        }
    }
}
