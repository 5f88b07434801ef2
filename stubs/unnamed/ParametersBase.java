package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stands in for the media engine's track selection parameters. */
public class ParametersBase {
    public final int flagMask;
    public final boolean enabled;
    public final boolean forced;
    public final Set excluded;
    public final Map overrides;
    public final List languages;
    public final Set trackTypes;
    public final Set disabledTracks;

    public ParametersBase(ParametersBuilderBase builder) {
        this.flagMask = builder.flagMask;
        this.enabled = builder.enabled;
        this.forced = builder.forced;
        // These copies are mutable sets, maps and lists, unlike the media engine's parameters,
        // which hold immutable Guava collections.
        this.excluded = new HashSet(builder.excluded);
        this.overrides = new HashMap(builder.overrides);
        this.languages = new ArrayList(builder.languages);
        this.trackTypes = new HashSet(builder.trackTypes);
        this.disabledTracks = new HashSet(builder.disabledTracks);
    }
}
