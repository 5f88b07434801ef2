/*
 * Immutable record of a track's mime type, dimensions, bit depth and color transfer, with equals,
 * hashCode and toString built from all five fields.
 */
package unnamed;

public final class FailedTrackInfo {
    public final String mime;
    public final int width;
    public final int height;
    public final int bitDepth;
    public final int colorTransfer;

    /**
     * Argument order differs from field order: mime comes last here.
     */
    public FailedTrackInfo(int width, int height, int bitDepth, int colorTransfer, String mime) {
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorTransfer = colorTransfer;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FailedTrackInfo)) {
            return false;
        } else {
            FailedTrackInfo failedDecoderInfo = (FailedTrackInfo)o;
            // Fields are compared in this order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.mime, failedDecoderInfo.mime)) {
                return false;
            } else if (this.width != failedDecoderInfo.width) {
                return false;
            } else if (this.height != failedDecoderInfo.height) {
                return false;
            } else if (this.bitDepth != failedDecoderInfo.bitDepth) {
                return false;
            } else {
                return this.colorTransfer == failedDecoderInfo.colorTransfer;
            }
        }
    }

    public final int hashCode() {
        String mime = this.mime;
        // A null mime contributes 0. The result is then folded with width, height and bitDepth
        // through Errors.hashStep with factor 31, and the hash of colorTransfer is added last.
        int result = (mime == null ? 0 : mime.hashCode()) * 31;

        result = Errors.hashStep(width, result, 31);
        result = Errors.hashStep(height, result, 31);
        result = Errors.hashStep(bitDepth, result, 31);
        return Integer.hashCode(colorTransfer) + result;
    }

    public final String toString() {
        // Output has the shape FailedTrack(mime=..., width=..., height=..., bitDepth=...,
        // colorTransfer=...), with Errors.appendLast adding the last value and the closing text.
        return Errors.appendLast(new StringBuilder("FailedTrack(mime=").append(mime).append(", width=").append(width)
                .append(", height=").append(height).append(", bitDepth=").append(bitDepth)
                .append(", colorTransfer="), colorTransfer, ")");
    }
}
