/*
 * Builds a DefaultFrameProcessor on its own GL thread and blocks the caller until it is ready.
 * createFrameProcessor makes a single-thread executor and wraps it in a GlTaskExecutor whose
 * errors reach the listener through an ErrorForwarder. It then submits a ProcessorCreationTask
 * that carries this factory and the caller's arguments. The caller waits on the future, and a
 * failure or interrupt shuts the thread down and surfaces as a FrameProcessingException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class DefaultFrameProcessorFactory
        implements VideoGraphOptions {

    public final boolean useLowPreviewFrameRate;

    public final boolean formatFlag;
    public DefaultFrameProcessorFactory(boolean useHighPreviewFrameRate, boolean experimentalSuppressHdrOpenGl) {
        // The constructor's first argument is stored in formatFlag and its second in
        // useLowPreviewFrameRate.
        this.formatFlag = useHighPreviewFrameRate;
        this.useLowPreviewFrameRate = experimentalSuppressHdrOpenGl;
    }

    @Override
    public final FrameProcessor createFrameProcessor(Context context,
                                    ColorInfo node,
                                    Executor output,
                                    Wrapper listener) throws FrameProcessingException {
        // Each call creates its own single-thread executor, so each processor gets a separate GL
        // thread.
        ExecutorService glExecutorService = Executors.newSingleThreadExecutor(new NamedThreadFactory("Effect:DefaultVideoFrameProcessor:GlThread", 1));
        GlTaskExecutor glObjectsProvider = new GlTaskExecutor(glExecutorService, new ErrorForwarder(listener));
        // A no-op reply handed to the creation task.
        BinaryReply state = reply -> { };
        Future future = glExecutorService.submit(new ProcessorCreationTask(this, 
                                                           context, 
                                                           node, 
                                                           glObjectsProvider, 
                                                           output, 
                                                           listener, 
                                                           state));
        try {
            // Blocks until the task finishes on the GL thread, then casts its result to
            // DefaultFrameProcessor.
            return (DefaultFrameProcessor) future.get();
        } catch (ExecutionException e) {
            // No processor was returned to use this thread, so it is shut down before the error is
            // rethrown.
            glExecutorService.shutdown();
            throw new FrameProcessingException(e);
        } catch (InterruptedException e) {
            glExecutorService.shutdown();
            // Restores the interrupt status that the wait cleared when it threw.
            Thread.currentThread().interrupt();
            throw new FrameProcessingException(e);
        }
    }
}
