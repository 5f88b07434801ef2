/*
 * Copies nine fields by reference from the given SelectionParameters, after passing it to
 * ParametersBase; nothing is validated.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/** Stands in for the media engine's default track selector parameters, built from the builder. */
public final class SelectionParametersBuilder extends ParametersBase {
    public final boolean videoEnabled;
    public final boolean audioEnabled;
    public final boolean textEnabled;
    public final boolean imageEnabled;
    public final boolean adaptiveEnabled;
    public final boolean tunnelingEnabled;
    public final boolean forceLowest;
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabled;

    public SelectionParametersBuilder(SelectionParameters builder) {
        super(builder);
        this.videoEnabled = builder.videoEnabled;
        this.audioEnabled = builder.audioEnabled;
        this.textEnabled = builder.textEnabled;
        this.imageEnabled = builder.imageEnabled;
        this.adaptiveEnabled = builder.adaptiveEnabled;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.forceLowest = builder.forceLowest;
        this.selectionOverrides = builder.selectionOverrides;
        this.rendererDisabled = builder.rendererDisabled;
    }
}
