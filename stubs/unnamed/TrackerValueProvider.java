// Stands in for CameraX's lazy state holders of a session tracker (a state flow stand-in per kind).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TrackerValueProvider implements Function0 {
    public final SessionConfigTracker owner;
    public final int kind;

    public TrackerValueProvider(SessionConfigTracker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AtomicReference();
    }
}
