/*
 * Immutable value grouping three sizes and six ordered size maps, with field-by-field equality,
 * hashing and a string form. Only analysisSize is null-checked at construction; the other eight
 * fields are stored as given. equals, hashCode and toString all read the nine fields in
 * declaration order.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

public final class SurfaceSizeDefinition {
    public final Size analysisSize;
    public final LinkedHashMap s720pSizeMap;
    public final Size previewSize;
    public final LinkedHashMap s1440pSizeMap;
    public final Size recordSize;
    public final LinkedHashMap maximumSizeMap;
    public final LinkedHashMap maximum4x3SizeMap;
    public final LinkedHashMap maximum16x9SizeMap;
    public final LinkedHashMap ultraMaximumSizeMap;

    public SurfaceSizeDefinition(Size analysisSize, LinkedHashMap s720pSizeMap, Size previewSize, LinkedHashMap s1440pSizeMap, Size recordSize, LinkedHashMap maximumSizeMap, LinkedHashMap maximum4x3SizeMap, LinkedHashMap maximum16x9SizeMap, LinkedHashMap ultraMaximumSizeMap) {
        super();
        // A null analysisSize is passed to failNull with a message, and throw null raises a
        // NullPointerException if failNull returns.
        if (analysisSize == null) {
            WebViewApiHandler.failNull("Null analysisSize");
            throw null;
        } else {
            this.analysisSize = analysisSize;
            this.s720pSizeMap = s720pSizeMap;
            this.previewSize = previewSize;
            this.s1440pSizeMap = s1440pSizeMap;
            this.recordSize = recordSize;
            this.maximumSizeMap = maximumSizeMap;
            this.maximum4x3SizeMap = maximum4x3SizeMap;
            this.maximum16x9SizeMap = maximum16x9SizeMap;
            this.ultraMaximumSizeMap = ultraMaximumSizeMap;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise other must be a SurfaceSizeDefinition
        // whose nine fields each match by equals, stopping at the first mismatch.
        if (other != this) {
            if (other instanceof SurfaceSizeDefinition) {
                if (analysisSize.equals(((SurfaceSizeDefinition) other).analysisSize) && this.s720pSizeMap.equals(((SurfaceSizeDefinition) other).s720pSizeMap) && this.previewSize.equals(((SurfaceSizeDefinition) other).previewSize) && this.s1440pSizeMap.equals(((SurfaceSizeDefinition) other).s1440pSizeMap) && this.recordSize.equals(((SurfaceSizeDefinition) other).recordSize) && this.maximumSizeMap.equals(((SurfaceSizeDefinition) other).maximumSizeMap) && this.maximum4x3SizeMap.equals(((SurfaceSizeDefinition) other).maximum4x3SizeMap) && this.maximum16x9SizeMap.equals(((SurfaceSizeDefinition) other).maximum16x9SizeMap) && this.ultraMaximumSizeMap.equals(((SurfaceSizeDefinition) other).ultraMaximumSizeMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hash is taken once, in the same order equals compares them.
        int analysisHash = analysisSize.hashCode();
        int s720pHash = this.s720pSizeMap.hashCode();
        int previewHash = this.previewSize.hashCode();
        int s1440pHash = this.s1440pSizeMap.hashCode();
        int recordHash = this.recordSize.hashCode();
        int maximumHash = this.maximumSizeMap.hashCode();
        int maximum4x3Hash = this.maximum4x3SizeMap.hashCode();
        int maximum16x9Hash = this.maximum16x9SizeMap.hashCode();
        // Starts from analysisHash XOR 1000003, then for each later field multiplies by 1000003
        // and XORs in its hash, with int overflow wrapping; an analysis hash of 1 gives 1000002,
        // which is multiplied by 1000003 and XORed with the s720p hash.
        return (((((((((analysisHash ^ 1000003) * 1000003 ^ s720pHash) * 1000003 ^ previewHash) * 1000003 ^ s1440pHash) * 1000003 ^ recordHash) * 1000003 ^ maximumHash) * 1000003 ^ maximum4x3Hash) * 1000003 ^ maximum16x9Hash) * 1000003 ^ this.ultraMaximumSizeMap.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all nine fields in declaration order inside braces.
        return "SurfaceSizeDefinition{analysisSize=" + this.analysisSize + ", s720pSizeMap=" + this.s720pSizeMap + ", previewSize=" + this.previewSize + ", s1440pSizeMap=" + this.s1440pSizeMap + ", recordSize=" + this.recordSize + ", maximumSizeMap=" + this.maximumSizeMap + ", maximum4x3SizeMap=" + this.maximum4x3SizeMap + ", maximum16x9SizeMap=" + this.maximum16x9SizeMap + ", ultraMaximumSizeMap=" + this.ultraMaximumSizeMap + "}";
    }


}
