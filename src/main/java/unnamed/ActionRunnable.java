/*
 * Runs one of six small deferred actions, chosen by `kind`, on two untyped operands that `run`
 * casts to the types that action needs. The actions are: hand a format to a stream listener,
 * process a work item, advance a texture queue, swap a GL renderer's output surface, forward a
 * sample, or stop a render loop. The constructor only stores the three values. All work happens
 * when `run` executes. Operands that do not match the types expected for their `kind` fail with a
 * ClassCastException at run time.
 */
package unnamed;

import android.opengl.EGLDisplay;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class ActionRunnable implements ThrowingRunnable {
    /**
     * Values 0 to 4 pick a specific case. Any other value falls to the default branch, which stops
     * a render loop and counts down a latch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() throws GlOperationException {
        boolean surfaceChanged;
        switch (this.kind) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                StreamFormat format = (StreamFormat) this.second;
                ((StreamListener) callbackHolder.first).setFormat(format);
                return;
            case 1:
                ((ItemProcessor) this.first).process((WorkItem) this.second, true);
                return;
            case 2:
                TextureQueue queue = (TextureQueue) this.first;
                // Only counts and processes if the resource this action was created for is still
                // the queue's active one. An action for a replaced resource does nothing.
                if (this.second == queue.activeResource) {
                    queue.pendingCount++;
                    queue.process();
                    return;
                }
                return;
            case 3:
                GlOutputRenderer renderer = (GlOutputRenderer) this.first;
                SurfaceTarget target = (SurfaceTarget) this.second;
                // An identical target, including both being null, means nothing changes and the
                // renderer's flags stay untouched.
                if (Objects.equals(renderer.outputTarget, target)) {
                    return;
                }
                SurfaceTarget current = renderer.outputTarget;
                // The EGL surface is torn down only when the old target has a surface and the new
                // target is null or wraps a different surface. A new target on the same surface
                // keeps the existing EGL surface and only updates size tracking below.
                if (current != null && (target == null || !current.surface.equals(target.surface))) {
                    Executor executor = renderer.listenerExecutor;
                    EGLDisplay display = renderer.eglDisplay;
                    if (renderer.eglSurface != null) {
                        try {
                            // Keeps the checked exception catchable below.
                            if (false) {
                                throw (FrameProcessingException) null;
                            }
                            GlResource frameBuffer = renderer.frameBuffer;
                            if (frameBuffer != null) {
                                frameBuffer.release();
                                renderer.frameBuffer = null;
                            }
                            // The context is made current on the 1x1 placeholder surface before
                            // the output surface is destroyed, so the context is never left bound
                            // to the surface being destroyed.
                            EglHelper.focusPlaceholder(display, renderer.eglContext, renderer.placeholderSurface, 1, 1);
                            EglHelper.destroySurface(display, renderer.eglSurface);
                        } catch (FrameProcessingException e) {
                            // Teardown failures are not rethrown. They are handed to the listener
                            // executor, with the frame-processing and GL cases wrapped in
                            // different actions.
                            executor.execute(new IndexedRunnable(7, renderer, e));
                        } catch (GlOperationException e2) {
                            executor.execute(new IndexedRunnable(8, renderer, e2));
                        } finally {
                            // Cleared in `finally`, so even a failed teardown leaves no handle to
                            // a destroyed surface.
                            renderer.eglSurface = null;
                        }
                    }
                }
                SurfaceTarget current2 = renderer.outputTarget;
                // Reports no change only when both old and new targets exist with equal width and
                // height. For example, 1920x1080 to 1920x1080 gives false, while 1280x720 to
                // 1920x1080, or any null side, gives true.
                if (current2 != null && target != null && current2.width == target.width && current2.height == target.height) {
                    surfaceChanged = false;
                } else {
                    surfaceChanged = true;
                }
                renderer.surfaceChanged = surfaceChanged;
                renderer.outputTarget = target;
                return;
            case 4:
                SampleForwarder forwarder = (SampleForwarder) this.first;
                SampleInfo sample = (SampleInfo) this.second;
                ((StreamListener) forwarder.listener).onSample((SampleTarget) forwarder.target, sample.timeUs, sample.flags);
                return;
            default:
                RenderLoop loop = (RenderLoop) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // The flag is cleared under the loop's lock, and the latch is released only after
                // that, so a thread waiting on the latch sees the loop already marked as not
                // running.
                synchronized (loop.lock) {
                    loop.running = false;
                }
                countDownLatch.countDown();
                return;
        }
    }
}
