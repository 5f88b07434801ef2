// Stands in for the media engine's track selection parameters builder.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TrackParametersBuilder {
    private final Set<Integer> overridden;
    private final Set<Integer> disabled;
    private String preference;

    public TrackParametersBuilder(TrackParametersImpl from) {
        overridden = new HashSet<>(from.overriddenTypes);
        disabled = new HashSet<>(from.disabledTypes);
        preference = from.preference;
    }

    /**
     * Unlike media3's builder, whose setters return the builder for chaining, these setters return
     * void.
     */
    public void clearOverridesOfType(int type) { overridden.remove(type); }

    public void setTrackTypeDisabled(int type, boolean off) { if (off) disabled.add(type); else disabled.remove(type); }

    public void clearFlags() { disabled.clear(); }

    public void setPreference(String language) { preference = language; }

    public void resetDefaults() { overridden.clear(); }

    public TrackParametersImpl build() { return new TrackParametersImpl(overridden, disabled, preference); }
}
