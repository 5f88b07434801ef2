/*
 * Holds where and how large the sample subtitle is drawn over the video frame, as twelve doubles
 * set once in the constructor: the frame's left, top, width and height, a scale, the base and
 * scaled text sizes, the outline width, the bottom and left offsets, and the background's opacity
 * and padding.
 */
package unnamed;

/** Where and how large the sample subtitle is drawn over the video frame. */
public final class SubtitleMetrics {
    public final double frameLeft, frameTop, frameWidth, frameHeight, scale, baseTextSize, textSize, outlineWidth, bottomOffset, leftOffset, backgroundOpacity, backgroundPadding;

    public SubtitleMetrics(double frameLeft, double frameTop, double frameWidth, double frameHeight, double scale, double baseTextSize, double textSize, double outlineWidth, double bottomOffset, double leftOffset, double backgroundOpacity, double backgroundPadding) {
        this.frameLeft = frameLeft;
        this.frameTop = frameTop;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.scale = scale;
        this.baseTextSize = baseTextSize;
        this.textSize = textSize;
        this.outlineWidth = outlineWidth;
        this.bottomOffset = bottomOffset;
        this.leftOffset = leftOffset;
        this.backgroundOpacity = backgroundOpacity;
        this.backgroundPadding = backgroundPadding;
    }
}
