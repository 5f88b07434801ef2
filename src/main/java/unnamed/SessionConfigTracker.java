/*
 * Tracks a collection of SessionPair entries and reads either each pair's firstConfig or its
 * secondConfig, depending on isFrontCamera. Five LazyValues are built over this tracker, one for
 * each TrackerValueProvider index from 0 to 4. notifySessionInvalid logs in debug mode and finds
 * the first pair whose chosen config lists the given surface. It then launches a SuspendBlock with
 * that config, or with null if no pair matched, on the main dispatcher's immediate variant.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;
import java.util.Iterator;

public final class SessionConfigTracker {
    public final Collection sessionConfigs;
    public final boolean isFrontCamera;
    public final LazyValue stateFlow0;
    public final LazyValue stateFlow1;
    public final LazyValue stateFlow2;
    public final LazyValue stateFlow3;
    public final LazyValue stateFlow4;

    public SessionConfigTracker(
            Collection sessionConfigs,
            boolean isFrontCamera) {
        this.sessionConfigs = sessionConfigs;
        this.isFrontCamera = isFrontCamera;
        // The five providers share this tracker and differ only in their index.
        this.stateFlow0 = new LazyValue(new TrackerValueProvider(this, 0));
        this.stateFlow1 = new LazyValue(new TrackerValueProvider(this, 1));
        this.stateFlow2 = new LazyValue(new TrackerValueProvider(this, 2));
        this.stateFlow3 = new LazyValue(new TrackerValueProvider(this, 3));
        this.stateFlow4 = new LazyValue(new TrackerValueProvider(this, 4));
    }

    public final void notifySessionInvalid(SurfaceConfig surfaceConfig) {
        Object obj;
        SessionConfig sessionConfig;

        if (LogUtil.isDebugEnabled("")) {
            Log.d("", "Unavailable " + surfaceConfig + ", notify SessionConfig invalid");
        }

        Iterator iterator = this.sessionConfigs.iterator();
        // Stops at the first pair whose chosen config contains surfaceConfig; obj is null when
        // none does, including for an empty collection.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            sessionConfig = this.isFrontCamera ? ((SessionPair) obj).firstConfig : ((SessionPair) obj).secondConfig;
        } while (!sessionConfig.getSurfaces().contains(surfaceConfig));

        SessionPair sessionPair = (SessionPair) obj;
        // Recomputed from obj because, when the loop runs out, sessionConfig still holds the
        // config of the last pair that did not match.
        sessionConfig = sessionPair != null ? (this.isFrontCamera ? sessionPair.firstConfig : sessionPair.secondConfig) : null;
        Dispatcher defaultDispatcher = CoroutineContexts.DEFAULT;
        CoroutineBuilders.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher.immediate), null, null, new SuspendBlock(sessionConfig, null, 4), 3);
    }
}
