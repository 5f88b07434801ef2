/*
 * Immutable value object for one audio option row: a label, selected and enabled flags, a meta
 * string and a click action. Equality, hashing and text form all cover the same five fields.
 */
package unnamed;

public final class AudioRow {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final String meta;
    /**
     * The action takes part in equals and hashCode, so two rows with the same text and flags but
     * different action objects are not equal.
     */
    public final ClickAction onClick;

    public AudioRow(String label, boolean selected, boolean enabled, String meta, ClickAction onClick) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.meta = meta;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioRow)) {
            return false;
        }
        AudioRow audioRow = (AudioRow) obj;
        if (!Intrinsics.areEqual(this.label, audioRow.label)) {
            return false;
        }
        if (this.selected != audioRow.selected) {
            return false;
        }
        if (this.enabled != audioRow.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, audioRow.meta)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, audioRow.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds label, selected, enabled and meta with a multiplier of 31, then adds the action's
        // hash. Calling hashCode on label and onClick directly means both must be non-null when
        // the row is hashed.
        return this.onClick.hashCode() + Errors.mixStringHash(ResultUtils.mixBooleanHash(ResultUtils.mixBooleanHash(this.label.hashCode() * 31, 31, this.selected), 31, this.enabled), 31, this.meta);
    }

    @Override
    public final String toString() {
        return "AudioRow(label=" + this.label + ", selected=" + this.selected + ", enabled=" + this.enabled + ", meta=" + this.meta + ", onClick=" + this.onClick + ')';
    }
}
