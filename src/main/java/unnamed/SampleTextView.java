/*
 * Draws a preview of subtitle text, either over a black box or with an outline, sized and placed
 * as it would appear in a 16:9 video frame. updateMetrics must run first: it turns a SubtitleStyle
 * and the view size into a SubtitleMetrics, sets up the paints and invalidates, and onDraw draws
 * nothing while sample is null. setSample replaces the text without invalidating.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import java.util.Locale;

import kotlin.Result;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class SampleTextView extends View {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Round joins give the outline rounded corners.
     */
    public final TextPaint strokePaint;
    public final Paint shadowPaint;
    public SubtitleMetrics sample;
    public String sampleText;

    public SampleTextView(PlayerActivity activity) {
        super(activity);
        this.strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setColor(Color.BLACK);
        String string = activity.getString(R.string.sub_sample);
        // Throws NullPointerException if the resource lookup gave null.
        string.getClass();
        this.sampleText = string;
    }

    /**
     * Returns the colour parsed from hex, or fallback when parsing throws, for example on a
     * malformed string; the failure is wrapped as a Result so one check picks the fallback.
     */
    public static int parseColorOrDefault(int fallback, String hex) {
        Object parsed;

        try {
            parsed = Color.parseColor(hex);
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }

        return ((Number) (Result.isFailure_impl(parsed) ? fallback : parsed)).intValue();
    }

    public final void updateMetrics(SubtitleStyle style, int viewWidth, int viewHeight, Typeface font) {
        style.getClass();

        double viewWidth2 = viewWidth;
        double viewHeight2 = viewHeight;
        // Sizes below come from the normalized style, but the colours further down are read from
        // the style as passed.
        SubtitleStyle current = style.normalized();
        // scale holds the background opacity; above 0 it selects the boxed mode, where the outline
        // width becomes a fixed 4 reference pixels instead of the style's value.
        double scale = current.backgroundOpacity;
        double frameWidth;
        double frameHeight;

        // Largest 16:9 frame that fits inside the view.
        if (viewWidth2 > 0.0D && viewHeight2 > 0.0D) {
            frameWidth = Math.min(viewWidth2, viewHeight2 * (16.0D / 9.0D));
            frameHeight = frameWidth / (16.0D / 9.0D);
        } else {
            // With a zero or negative size the frame is the raw view size, skipping the 16:9 fit.
            frameWidth = viewWidth2;
            frameHeight = viewHeight2;
        }

        // Example: a 1920x1200 view gives frameWidth min(1920, 2133.3) = 1920, frameHeight 1080,
        // frameLeft 0 and frameTop 60, so scaleFactor is 1.0.
        double frameLeft = (viewWidth2 - frameWidth) / 2.0D;
        double frameTop = (viewHeight2 - frameHeight) / 2.0D;
        // Style sizes are given for a 1080-pixel-high frame and multiplied by this factor; a
        // 540-high frame halves them.
        double scaleFactor = frameHeight / 1080.0D;
        boolean hasOutline = scale > 0.0D;
        double outlineWidth = (hasOutline ? 4.0D : (double) current.outlineWidth) * scaleFactor;
        double baseTextSizePx = (double) current.fontSize * scaleFactor;
        String normalizedFontKey = StringUtils.trim(current.fontFamily).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Trimmed and lower-cased with the root locale so the lookup does not depend on the device
        // language.
        String fontKey = normalizedFontKey.toLowerCase(locale);
        fontKey.getClass();
        double fontWidthFactor;

        // Unlisted names use 0.87; the chosen factor scales the text size before it reaches the
        // paints.
        switch (fontKey) {
            case "georgia":
                fontWidthFactor = 0.8801031370863773D;
                break;
            case "arial":
                fontWidthFactor = 0.8951048951048951D;
                break;
            case "roboto":
                fontWidthFactor = 0.8331977217249796D;
                break;
            case "times new roman":
                fontWidthFactor = 0.9029982363315696D;
                break;
            case "trebuchet ms":
                fontWidthFactor = 0.8612279226240538D;
                break;
            case "verdana":
                fontWidthFactor = 0.8228204098031338D;
                break;
            case "uvn la xanh":
                fontWidthFactor = 0.7267565649396736D;
                break;
            default:
                fontWidthFactor = 0.87D;
        }

        double textSizePx = baseTextSizePx * fontWidthFactor;
        double bottomPaddingPx = frameTop + frameHeight;
        // This is the gap between the frame's bottom and the view's bottom, equal to frameTop, and
        // the positionY percentage of frame height is added to it; frameTop 60 with positionY 10
        // on a 1080-high frame gives 168.
        double bottomMarginPx = (double) viewHeight2 - bottomPaddingPx;
        double bottomY2 = bottomMarginPx + current.positionY / 100.0D * frameHeight;
        // positionX is likewise a percentage of frame width: 5 on a 1920-wide frame gives 96.
        double leftX = current.positionX / 100.0D * frameWidth;

        this.sample = new SubtitleMetrics(
                frameLeft,
                frameTop,
                frameWidth,
                frameHeight,
                scaleFactor,
                baseTextSizePx,
                textSizePx,
                outlineWidth,
                bottomY2,
                leftX,
                hasOutline ? scale : 0.0D,
                hasOutline ? outlineWidth : 0.0D
        );

        this.textPaint.setTextSize((float) textSizePx);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(parseColorOrDefault(Color.WHITE, style.color));
        this.textPaint.clearShadowLayer();
        float textSize = this.textPaint.getTextSize();
        this.strokePaint.setTextSize(textSize);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(parseColorOrDefault(Color.BLACK, style.outlineColor));
        // A stroke is centred on the glyph edge and the fill covers its inner half, so doubling
        // the width leaves outlineWidth visible outside the glyph.
        this.strokePaint.setStrokeWidth((float) (outlineWidth * 2.0D));
        // Opacity 0.5 gives alpha 127; results outside 0 to 255 are clamped.
        int alpha = MathUtils.clampInt((int) (255.0D * scale), 0, 255);
        this.shadowPaint.setAlpha(alpha);
        this.invalidate();
    }

    public final String getSample() {
        return this.sampleText;
    }

    public final void setSample(String value) {
        this.sampleText = value;
    }

    /**
     * Lays the sample out centred within the view width minus side margins and puts its bottom
     * bottomOffset above the view bottom, then draws the background box or the outline, if either
     * applies, before the fill text.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        SubtitleMetrics metrics = this.sample;
        if (metrics == null) {
            return;
        }

        // Margins scale with width at 24 px per 780 px, so a 1560-wide view gets 48 px a side and
        // a 1464-px layout width.
        float horizontalPaddingPx = (float) 24 * this.getWidth() / 780.0F;
        float margin = horizontalPaddingPx < 0.0F ? 0.0F : horizontalPaddingPx;
        int leftMargin = (int) margin;
        int marginHorizontal = leftMargin * 2;
        int maxWidth = this.getWidth() - marginHorizontal;
        // StaticLayout needs a positive width, so very narrow views still get 1.
        if (maxWidth < 1) {
            maxWidth = 1;
        }

        int layoutLimitWidth = maxWidth;
        String line = this.sampleText;
        int textLength = line.length();
        StaticLayout.Builder layout = StaticLayout.Builder.obtain(line, 0, textLength, this.textPaint, layoutLimitWidth);
        StaticLayout textLayout = layout.setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
        textLayout.getClass();
        boolean hasOutline = ((double) metrics.backgroundOpacity) > 0.0D;
        float drawnX = (float) this.getHeight() - (float) metrics.bottomOffset - textLayout.getHeight();
        // Clamped to 0 so a tall layout is not pushed above the top edge.
        float baseY = drawnX < 0.0F ? 0.0F : drawnX;
        // save and restore keep this translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate((float) leftMargin + (float) metrics.leftOffset, baseY);
        if (hasOutline) {
            int lineIndex = 0;
            int lineCount = textLayout.getLineCount();
            // The box spans from the leftmost line start to the rightmost line end over all lines,
            // widened by the padding on each side.
            float minLineX = Float.MAX_VALUE;
            float maxLineX = 0.0F;
            while (lineIndex < lineCount) {
                minLineX = Math.min(minLineX, textLayout.getLineLeft(lineIndex));
                maxLineX = Math.max(maxLineX, textLayout.getLineRight(lineIndex));
                ++lineIndex;
            }

            float padding = (float) metrics.backgroundPadding;
            canvas.drawRect(minLineX - padding, -padding, maxLineX + padding, padding + textLayout.getHeight(), this.shadowPaint);
        } else if (((double) metrics.outlineWidth) > 0.0D) {
            String strokeText = this.sampleText;
            int strokeLength = strokeText.length();
            // Built from the same text and width with the stroke paint so the outline breaks lines
            // exactly like the fill; drawn first so the fill covers its inner half.
            StaticLayout strokeLayout = StaticLayout.Builder.obtain(strokeText, 0, strokeLength, this.strokePaint, layoutLimitWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
            strokeLayout.getClass();
            strokeLayout.draw(canvas);
        }

        textLayout.draw(canvas);
        canvas.restore();
    }
}
