/*
 * Holds a snapshot of track-selection settings taken from a SelectionParametersBuilder, and
 * build() turns that snapshot back into a new builder. The override and renderer-disabled
 * collections are copied, so later edits to the builder do not reach this object. The remaining
 * setters forward to ParametersBuilderBase or set its fields, and each returns this for chaining.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends ParametersBuilderBase {

    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabled;
    public final boolean tunnelingEnabled;
    public final boolean forceLowest;
    public final boolean videoEnabled;
    public final boolean audioEnabled;
    public final boolean textEnabled;
    public final boolean imageEnabled;
    public final boolean adaptiveEnabled;

    public SelectionParameters(SelectionParametersBuilder selectionParametersBuilder) {
        super(0);
        copyFrom(selectionParametersBuilder);
        this.videoEnabled = selectionParametersBuilder.videoEnabled;
        this.audioEnabled = selectionParametersBuilder.audioEnabled;
        this.textEnabled = selectionParametersBuilder.textEnabled;
        this.imageEnabled = selectionParametersBuilder.imageEnabled;
        this.adaptiveEnabled = selectionParametersBuilder.adaptiveEnabled;
        this.tunnelingEnabled = selectionParametersBuilder.tunnelingEnabled;
        this.forceLowest = selectionParametersBuilder.forceLowest;
        // Each per-renderer override map is copied into a new HashMap under the same key, so
        // adding or removing overrides in the builder's maps leaves this copy unchanged. The
        // override objects themselves are shared between the two maps.
        SparseArray sparseArray = selectionParametersBuilder.selectionOverrides;
        SparseArray sparseArray2 = new SparseArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), new HashMap((Map) sparseArray.valueAt(i)));
        }
        this.selectionOverrides = sparseArray2;
        this.rendererDisabled = selectionParametersBuilder.rendererDisabled.clone();
    }

    @Override
    public final ParametersBase build() {
        return new SelectionParametersBuilder(this);
    }

    @Override
    public final ParametersBuilderBase applyType(int type) {
        super.applyType(type);
        return this;
    }

    @Override
    public final ParametersBuilderBase applyFlagMask() {
        // -3 has every bit set except the bit with value 2, so only that flag is cleared.
        flagMask = -3;
        return this;
    }

    @Override
    public final ParametersBuilderBase addOverride(TrackSelectionOverride override) {
        super.addOverride(override);
        return this;
    }

    @Override
    public final ParametersBuilderBase setLanguage(String language) {
        super.setLanguage(language);
        return this;
    }

    @Override
    public final ParametersBuilderBase setLanguages(String[] strings) {
        super.setLanguages(strings);
        return this;
    }

    @Override
    public final ParametersBuilderBase disable() {
        enabled = false;
        return this;
    }

    @Override
    public final ParametersBuilderBase force() {
        forced = true;
        return this;
    }

    @Override
    public final ParametersBuilderBase setTrackDisabled(int track, boolean disabled) {
        super.setTrackDisabled(track, disabled);
        return this;
    }

    /**
     * The set is cleared before adding, so afterwards excluded holds exactly the given set's
     * elements.
     */
    public final void replaceExcluded(Set set) {
        excluded.clear();
        excluded.addAll(set);
    }

    /**
     * The no-argument form starts with no overrides, no disabled renderers and every flag set to
     * true.
     */
    public SelectionParameters() {
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.audioEnabled = true;
        this.textEnabled = true;
        this.imageEnabled = true;
        this.videoEnabled = true;
        this.tunnelingEnabled = true;
        this.adaptiveEnabled = true;
        this.forceLowest = true;
    }
}
