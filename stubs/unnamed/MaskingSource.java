/*
 * Mirrors prepare, disable and release in its caller and enabled fields, and drops forwarded
 * listeners by identity.
 */
package unnamed;

/** Stands in for the media engine's masking media source; preparing, disabling and releasing are recorded, nothing loads. */
public class MaskingSource {
    public final MaskedTimeline maskedTimeline;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final EventDispatcher drmEventDispatcher = new EventDispatcher();
    public SourceCaller caller;
    public boolean enabled;

    public MaskingSource(MediaTimeline timeline) {
        this.maskedTimeline = new MaskedTimeline(timeline);
    }

    public void prepareSource(SourceCaller caller, LogSessionProvider playerId, BufferAllocator allocator) {
        this.caller = caller;
        this.enabled = true;
    }

    public void disable(SourceCaller caller) {
        enabled = false;
    }

    public void releaseSource(SourceCaller caller) {
        this.caller = null;
        this.enabled = false;
    }

    public void removeEventListener(ForwardingListener listener) {
        eventDispatcher.listeners.removeIf(entry -> ((ListenerEntry) entry).listener == listener);
    }

    public void removeDrmEventListener(ForwardingListener listener) {
        drmEventDispatcher.listeners.removeIf(entry -> ((DrmListenerEntry) entry).listener == listener);
    }

    public static final class MaskedTimeline {
        public final MediaTimeline timeline;

        public MaskedTimeline(MediaTimeline timeline) {
            this.timeline = timeline;
        }
    }
}
