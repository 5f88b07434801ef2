/*
 * Keeps an ordered playlist of SourceHolder entries, each wrapping a MaskingSource, and turns it
 * into a combined PlaylistTimeline. Each holder's firstWindowIndex is meant to equal the sum of
 * the window counts before it, and insertHolders and removeHolders shift later offsets to keep
 * that. Once prepared is set, each inserted holder gets a caller and ForwardingListener stored in
 * listenersByHolder and registered before preparation. Removed holders are only flagged, and
 * releaseHolder frees them once they have no active period ids.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class PlaylistManager {
    public final PlaylistInfoListener listener;
    public final EventSink eventSink;
    public final PlaybackHandler playerManager;
    public final LogSessionProvider analyticsCollector;
    public final BufferAllocator allocator;
    /**
     * Playlist order; indices given to insertHolders and removeHolders refer to this list.
     */
    public final ArrayList holders;
    public final HashMap holdersByUid;
    /**
     * Holders waiting for releaseDelayedHolders to disable them once their activePeriodIds are
     * empty.
     */
    public final HashSet pendingRemoval;
    /**
     * Per prepared holder, the source, caller and listener needed later to disable or release it.
     */
    public final HashMap listenersByHolder;
    /**
     * Keyed by identity; this class only checks whether it is empty.
     */
    public final IdentityHashMap activeCallbacks;
    public ShuffleSequence shuffleOrder;
    /**
     * While false, holders are inserted and removed without being prepared or released.
     */
    public boolean prepared;

    public PlaylistManager(
            PlaylistInfoListener listener,
            EventSink eventSink,
            PlaybackHandler playerManager,
            LogSessionProvider analyticsCollector,
            BufferAllocator allocator) {
        this.analyticsCollector = analyticsCollector;
        this.allocator = allocator;
        this.listener = listener;
        this.shuffleOrder = new ShuffleSequence();
        this.activeCallbacks = new IdentityHashMap();
        this.holdersByUid = new HashMap();
        this.holders = new ArrayList();
        this.eventSink = eventSink;
        this.playerManager = playerManager;
        this.listenersByHolder = new HashMap();
        this.pendingRemoval = new HashSet();
    }

    /**
     * An empty newHolders leaves the shuffle order unchanged and only rebuilds the timeline.
     */
    public final MediaTimeline insertHolders(int index, ArrayList newHolders, ShuffleSequence shuffleOrder) {
        if (!newHolders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i = index; i < newHolders.size() + index; i++) {
                SourceHolder holder = (SourceHolder) newHolders.get(i - index);
                ArrayList holders = this.holders;
                // The new holder starts right after its predecessor: a predecessor at 0 with 2
                // windows puts it at 2; at index 0 it starts at 0.
                if (i > 0) {
                    SourceHolder prev = (SourceHolder) holders.get(i - 1);
                    holder.firstWindowIndex = prev.firstWindowIndex + prev.source.maskedTimeline.timeline.getWindowCount();
                    holder.removed = false;
                    holder.activePeriodIds.clear();
                } else {
                    holder.firstWindowIndex = 0;
                    holder.removed = false;
                    holder.activePeriodIds.clear();
                }
                int offset = holder.source.maskedTimeline.timeline.getWindowCount();
                // Holders from position i onward move up by the new holder's window count before
                // it is inserted ahead of them; inserting 4 windows before a holder at 2 moves
                // that holder to 6.
                for (int j = i; j < holders.size(); j++) {
                    ((SourceHolder) holders.get(j)).firstWindowIndex += offset;
                }
                holders.add(i, holder);
                this.holdersByUid.put(holder.uid, holder);
                if (this.prepared) {
                    prepareHolder(holder);
                    // With no active callbacks the holder is queued for releaseDelayedHolders;
                    // otherwise its source is disabled at once through the wrapper prepareHolder
                    // just stored.
                    if (this.activeCallbacks.isEmpty()) {
                        this.pendingRemoval.add(holder);
                    } else {
                        SourceAndListener wrapper = (SourceAndListener) this.listenersByHolder.get(holder);
                        if (wrapper != null) {
                            wrapper.source.disable(wrapper.caller);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    /**
     * Recomputes every offset as a running sum, so window counts 2, 4 and 3 give offsets 0, 2 and
     * 6; an empty playlist yields MediaTimeline.EMPTY.
     */
    public final MediaTimeline buildTimeline() {
        ArrayList holders = this.holders;
        if (holders.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int currentOffset = 0;
        for (int i = 0; i < holders.size(); i++) {
            SourceHolder holder = (SourceHolder) holders.get(i);
            holder.firstWindowIndex = currentOffset;
            currentOffset += holder.source.maskedTimeline.timeline.getWindowCount();
        }
        return new PlaylistTimeline(holders, this.shuffleOrder);
    }

    public final void releaseDelayedHolders() {
        Iterator iterator = this.pendingRemoval.iterator();
        while (iterator.hasNext()) {
            SourceHolder holder = (SourceHolder) iterator.next();
            // Holders still holding active periods stay queued for a later call; removing through
            // the iterator avoids a ConcurrentModificationException.
            if (holder.activePeriodIds.isEmpty()) {
                SourceAndListener wrapper = (SourceAndListener) this.listenersByHolder.get(holder);
                if (wrapper != null) {
                    wrapper.source.disable(wrapper.caller);
                }
                iterator.remove();
            }
        }
    }

    public final void releaseHolder(SourceHolder holder) {
        // Does nothing while periods remain active, so it has to be called again once they are
        // gone.
        if (holder.removed && holder.activePeriodIds.isEmpty()) {
            SourceAndListener wrapper = (SourceAndListener) this.listenersByHolder.remove(holder);
            // Throws if the holder was never prepared, since only prepareHolder creates the
            // wrapper.
            wrapper.getClass();
            ForwardingListener listener = wrapper.listener;
            MaskingSource source = wrapper.source;
            // Releases the source, detaches the listener from both dispatchers and drops the
            // holder from pendingRemoval.
            source.releaseSource(wrapper.caller);
            source.removeEventListener(listener);
            source.removeDrmEventListener(listener);
            this.pendingRemoval.remove(holder);
        }
    }

    public final void prepareHolder(SourceHolder holder) {
        MaskingSource source = holder.source;
        // Each holder gets its own caller and a listener bound to that holder.
        SourceCaller callback = new SourceCaller(this);
        ForwardingListener listener = new ForwardingListener(this, holder);
        SourceAndListener wrapper = new SourceAndListener(source, callback, listener);
        this.listenersByHolder.put(holder, wrapper);

        // The regular event listener is delivered through a Handler on ChannelMaskMapper's looper;
        // the DRM entry below is registered without a handler.
        Handler handler = new Handler(ChannelMaskMapper.getLooper(), null);
        EventDispatcher eventDispatcher = source.eventDispatcher;
        eventDispatcher.getClass();
        ListenerEntry event = new ListenerEntry();
        event.handler = handler;
        event.listener = listener;
        eventDispatcher.listeners.add(event);

        new Handler(ChannelMaskMapper.getLooper(), null);
        EventDispatcher drmDispatcher = source.drmEventDispatcher;
        drmDispatcher.getClass();
        DrmListenerEntry drmEvent = new DrmListenerEntry();
        drmEvent.listener = listener;
        drmDispatcher.listeners.add(drmEvent);

        // Listeners are added first so they are in place for anything the source reports while
        // preparing.
        source.prepareSource(callback, this.analyticsCollector, this.allocator);
    }

    public final void removeHolders(int fromIndex, int toIndex) {
        // Removes the half-open range fromIndex to toIndex from the end backwards, so lower
        // indices stay valid as the list shrinks.
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            ArrayList holders = this.holders;
            SourceHolder removedHolder = (SourceHolder) holders.remove(i);
            this.holdersByUid.remove(removedHolder.uid);
            // Later holders move down by the removed holder's window count: removing 3 windows at
            // offset 2 moves a holder at 5 to 2.
            int offset = -removedHolder.source.maskedTimeline.timeline.getWindowCount();
            for (int j = i; j < holders.size(); j++) {
                ((SourceHolder) holders.get(j)).firstWindowIndex += offset;
            }
            removedHolder.removed = true;
            // An unprepared manager created no wrappers, so there is nothing to release.
            if (this.prepared) {
                releaseHolder(removedHolder);
            }
        }
    }
}
