/*
 * Stores the five given values as they are, unchecked.
 */
package unnamed;

import android.net.Uri;

/** Stands in for media3's HLS content-steering manifest. */
public final class SteeringManifest {
    public final int version;
    public final long timeToLiveMs;
    public final Uri reloadUri;
    public final ImmutableListBase pathwayPriority;
    public final ImmutableListBase pathwayClones;

    public SteeringManifest(int version, long timeToLiveMs, Uri reloadUri, ImmutableListBase pathwayPriority, ImmutableListBase pathwayClones) {
        this.version = version;
        this.timeToLiveMs = timeToLiveMs;
        this.reloadUri = reloadUri;
        this.pathwayPriority = pathwayPriority;
        this.pathwayClones = pathwayClones;
    }
}
