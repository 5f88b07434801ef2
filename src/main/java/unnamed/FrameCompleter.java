/*
 * Collects the elements of one stream of a frame and forwards each into the inherited channel as
 * an Emission. When the stream's last pending element arrives, it advances the shared frame state.
 * Result elements are wrapped in a ResultResource, whose reference is released again if the
 * channel refuses it; status and null elements are sent as StreamStatus codes. Two counters are
 * shared: pendingCounter for this stream's elements and the frame's pendingStreams. The frame
 * state is moved with a compare-and-set loop so that concurrent completers do not lose a
 * transition.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class FrameCompleter extends ChannelCollector implements ElementSink {
    public final FrameHandle frame;
    public final int sequence;
    public final int depth;
    public final AtomicCounter pendingCounter;
    public FrameCompleter(FrameHandle frameHandle, int sequence, int depth, AtomicCounter counter) {
        super();
        this.frame = frameHandle;
        this.sequence = sequence;
        this.depth = depth;
        this.pendingCounter = counter;
    }

    @Override
    public final void onNext(Object element) {
        boolean isStatus = element instanceof StreamStatus;
        // Any non-null element that is not a StreamStatus is cast to StreamResult, so an element
        // of another type throws ClassCastException here.
        StreamResult result = (StreamResult) (!isStatus && element != null ? element : null);
        if (result != null) {
            ResultResource resource;
            // An element that is already a ResultResource is acquired directly, and a
            // ResultResource found as an extension is acquired too. Otherwise a new resource is
            // created that wraps the result with a DefaultReleaser.
            if (result instanceof ResultResource) {
                resource = ((ResultResource) result).acquire();
            } else {
                ResultResource existing = (ResultResource) result.getExtension(ClassKeys.of(ResultResource.class));
                if (existing != null) {
                    resource = existing.acquire();
                } else {
                    DefaultReleaser releaser = new DefaultReleaser(result);
                    resource = new ResultResource(result, releaser);
                }
            }
            if (!this.channel.offer(new Emission(resource))) {
                // The resource was not delivered, so it is released here.
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else {
                    // A resource that is neither closable nor an executor reaches
                    // CloseErrors.unsupported and returns before pendingCounter is decremented.
                    if (!((Object) resource instanceof ExecutorService)) {
                        CloseErrors.unsupported();
                        return;
                    }
                    ExecutorService service = (ExecutorService) (Object) resource;
                    // The common pool is never shut down. Any other executor is shut down and then
                    // awaited in one-day slices until it terminates.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    // The first interrupt escalates to shutdownNow and waiting
                                    // continues; the interrupt flag is restored once the executor
                                    // has terminated.
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } else {
            ResultChannel channel = this.channel;
            // Only a null element or a StreamStatus reaches this branch: null is sent as code 2,
            // and a status keeps its own code.
            int code = !isStatus && element != null ? 1 : element == null ? 2 : ((StreamStatus) element).code;
            StreamStatus status = new StreamStatus(code);
            channel.offer(new Emission(status));
        }
        AtomicCounter counter = this.pendingCounter;
        AtomicIntegerFieldUpdater updater = AtomicCounter.UPDATER;
        // Reaching zero means this stream has no elements left; only then is the frame checked.
        if (updater.decrementAndGet(counter) == 0) {
            Iterator iterator = this.frame.listeners.iterator();
            // If the frame has any listener, DebugLog.fail is called and pendingStreams is left
            // untouched.
            if (!iterator.hasNext()) {
                FrameHandle frame = this.frame;
                AtomicCounter pendingStreams = frame.pendingStreams;
                // Only the completer that brings the frame's stream count to zero performs the
                // state transition.
                if (updater.decrementAndGet(pendingStreams) == 0) {
                    AtomicRef stateRef = frame.state;
                    StreamState previousState;
                    StreamState nextState;
                    do {
                        previousState = (StreamState) stateRef.value;
                        // STARTED becomes STREAM_RESULTS_COMPLETE and FRAME_INFO_COMPLETE becomes
                        // COMPLETE; any other state throws. The loop retries if another thread
                        // changed the state between the read and compareAndSet.
                        switch (previousState) {
                            case STARTED:
                                nextState = StreamState.STREAM_RESULTS_COMPLETE;
                                break;
                            case FRAME_INFO_COMPLETE:
                                nextState = StreamState.COMPLETE;
                                break;
                            default:
                                throw new IllegalStateException("Unexpected frame state for " + frame + "! State is " + previousState + " ");
                        }
                    } while (!stateRef.compareAndSet(previousState, nextState));
                    Iterator iterator2 = frame.listeners.iterator();
                    if (iterator2.hasNext()) {
                        iterator2.next().getClass();
                        DebugLog.fail();
                        return;
                    }
                    if (nextState == StreamState.COMPLETE) {
                        Iterator iterator3 = frame.listeners.iterator();
                        if (iterator3.hasNext()) {
                            iterator3.next().getClass();
                            DebugLog.fail();
                            return;
                        }
                    }
                }
            } else {
                iterator.next().getClass();
                DebugLog.fail();
            }
        }
    }
}
