// Stands in for the media engine's track selection parameters: overridden and disabled track types, a preferred language.
package unnamed;

import java.util.Set;

public final class TrackParametersImpl {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final String preference;

    public TrackParametersImpl(Set<Integer> overriddenTypes, Set<Integer> disabledTypes, String preference) {
        this.overriddenTypes = overriddenTypes;
        this.disabledTypes = disabledTypes;
        this.preference = preference;
    }
}
