package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/** Stands in for the media engine's track selection parameters builder. */
public abstract class ParametersBuilderBase {
    public int flagMask = -1;
    public boolean enabled = true;
    public boolean forced;
    public final HashSet excluded = new HashSet();
    public final HashMap overrides = new HashMap();
    public final ArrayList languages = new ArrayList();
    public final HashSet trackTypes = new HashSet();
    public final HashSet disabledTracks = new HashSet();

    public ParametersBuilderBase() {
    }

    public ParametersBuilderBase(int kind) {
    }

    public final void copyFrom(ParametersBase parameters) {
        flagMask = parameters.flagMask;
        enabled = parameters.enabled;
        forced = parameters.forced;
        excluded.clear();
        excluded.addAll(parameters.excluded);
        overrides.clear();
        overrides.putAll(parameters.overrides);
        languages.clear();
        languages.addAll(parameters.languages);
        trackTypes.clear();
        trackTypes.addAll(parameters.trackTypes);
        disabledTracks.clear();
        disabledTracks.addAll(parameters.disabledTracks);
    }

    public abstract ParametersBase build();

    public ParametersBuilderBase applyType(int type) {
        trackTypes.add(type);
        return this;
    }

    public ParametersBuilderBase applyFlagMask() {
        return this;
    }

    public ParametersBuilderBase addOverride(TrackSelectionOverride override) {
        overrides.put(override.group, override);
        return this;
    }

    public ParametersBuilderBase setLanguage(String language) {
        return setLanguages(language == null ? new String[0] : new String[]{language});
    }

    public ParametersBuilderBase setLanguages(String[] languages) {
        this.languages.clear();
        this.languages.addAll(Arrays.asList(languages));
        return this;
    }

    public ParametersBuilderBase disable() {
        return this;
    }

    public ParametersBuilderBase force() {
        return this;
    }

    public ParametersBuilderBase setTrackDisabled(int track, boolean disabled) {
        if (disabled) {
            disabledTracks.add(track);
        } else {
            disabledTracks.remove(track);
        }
        return this;
    }
}
