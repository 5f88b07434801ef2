/*
 * Wraps a PipeComponent graph and gives each wrapper a distinct id from a counter shared by all
 * instances. getResult and getState read lazily built values from the graph under a private lock
 * and throw once disposed is true. execute builds a new GraphComponent on each call and returns
 * its GraphHandle inside a trace section named after the camera id.
 */
package unnamed;

import android.os.Trace;

public final class CameraGraphPipeline {
    public final PipeComponent graph;
    public final int id;
    public final Object lock;

    public boolean disposed;

    public CameraGraphPipeline(PipeComponent component) {
        this.graph = component;
        // The getClass call throws NullPointerException if the shared counter is null; the atomic
        // increment keeps ids distinct when pipelines are created on several threads.
        AtomicIntBox counter = PipeCounters.NEXT_ID;
        counter.getClass();
        this.id = AtomicIntBox.VALUE_UPDATER.incrementAndGet(counter);
        this.lock = new Object();
    }

    public final PipeResult getResult() {
        PipeResult result;
        synchronized(this.lock) {
            if (this.disposed) {
                throw new IllegalStateException("Check failed.");
            }

            LazyValue source = (LazyValue) this.graph.resultSource;
            result = (PipeResult) source.get();
        }

        return result;
    }

    public final PipeState getState() {
        PipeState state;
        synchronized(this.lock) {
            if (this.disposed) {
                throw new IllegalStateException("Check failed.");
            }

            LazyValue source = (LazyValue) this.graph.stateSource;
            state = (PipeState) source.get();
        }

        return state;
    }

    public final GraphHandle execute(GraphConfig config, GraphOptions options) {
        String sectionName = "CXCP#CameraGraph-" + CameraIdFormat.format(config.cameraId);
        try {
            Trace.beginSection(sectionName);
            PipeComponent component = (PipeComponent) this.graph.component;
            GraphModule module = new GraphModule(config, options);
            GraphHandle output = (GraphHandle) (new GraphComponent(component, module)).graphSource.get();
            return output;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final String toString() {
        return "CameraPipe-" + this.id;
    }
}
