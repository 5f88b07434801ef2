/*
 * Keeps its coordinator and two hash sets, pending and active, which start empty and are never
 * changed by this class itself.
 */
package unnamed;

import java.util.HashSet;

public final class CameraRegistry {
    public final CameraCoordinator owner;
    public final HashSet pending = new HashSet();
    public final HashSet active = new HashSet();

    public CameraRegistry(CameraCoordinator coordinator) {
        this.owner = coordinator;
    }
}
