package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for the media engine's task that builds the frame processor on the GL thread; GL is not rebuilt, so it fails. */
public final class ProcessorCreationTask implements Callable {
    public final DefaultFrameProcessorFactory factory;
    public final Context context;
    public final ColorInfo colorInfo;
    public final GlTaskExecutor glExecutor;
    public final Executor listenerExecutor;
    public final Wrapper listener;
    public final BinaryReply state;

    public ProcessorCreationTask(DefaultFrameProcessorFactory factory, Context context, ColorInfo colorInfo, GlTaskExecutor glExecutor, Executor listenerExecutor, Wrapper listener, BinaryReply state) {
        this.factory = factory;
        this.context = context;
        this.colorInfo = colorInfo;
        this.glExecutor = glExecutor;
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("OpenGL is not available");
    }
}
