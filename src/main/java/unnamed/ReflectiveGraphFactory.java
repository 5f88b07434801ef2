/*
 * Builds a video processing graph by reflectively constructing a media3
 * SingleInputVideoGraph.Factory from the stored options on every call, then delegating createGraph
 * to it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.SingleInputVideoGraph;

public final class ReflectiveGraphFactory implements VideoGraphFactory {
    public final GraphConfig graphFactory;

    public ReflectiveGraphFactory() {
        graphFactory = new GraphConfig();
    }

    @Override
    public final ProcessingGraph createGraph(Context context, ColorDescription outputColorInfo, GraphListener listener, GraphCallback callback) {
        VideoGraphFactory factory;
        try {
            var singleInputVideoGraphFactoryConstructor =
                    SingleInputVideoGraph.Factory.class.getConstructor(new Class[] {VideoGraphOptions.class});
            factory =
                    (VideoGraphFactory) singleInputVideoGraphFactoryConstructor.newInstance(graphFactory);
        } catch (Exception e) {
            // Lookup, access or constructor failures all surface as an unchecked
            // IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
        return factory.createGraph(context, outputColorInfo, listener, callback);
    }
}
