/*
 * An immutable display-mode value: id, pixel width and height, and refresh rate. Equality and
 * hashing cover all four fields.
 */
package unnamed;

public final class ModeInfo {
    public final int id;
    public final int width;
    public final int height;
    public final float refreshRate;

    /**
     * The refresh rate comes first in the constructor, ahead of the three ints.
     */
    public ModeInfo(float refreshRate, int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
    }

    @Override
    public final String toString() {
        return "ModeInfo(id=" + id +
                ", width=" + width +
                ", height=" + height +
                ", refreshRate=" + refreshRate +
                ")";
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + Integer.hashCode(width);
        result = 31 * result + Integer.hashCode(height);
        // Float.hashCode agrees with the Float.compare used in equals, so equal objects hash
        // alike, even for NaN.
        return 31 * result + Float.hashCode(refreshRate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModeInfo)) return false;
        ModeInfo modeInfo = (ModeInfo) other;
        if (id != modeInfo.id) return false;
        if (width != modeInfo.width) return false;
        if (height != modeInfo.height) return false;
        // Float.compare treats NaN as equal to NaN and 0.0F as different from −0.0F, unlike ==.
        return Float.compare(refreshRate, modeInfo.refreshRate) == 0;
    }
}
