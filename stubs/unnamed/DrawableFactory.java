package unnamed;

/** Stands in for a merged library class; kind 21 is the CoroutineName key. */
public class DrawableFactory {
    public final int kind;

    public DrawableFactory(int kind) {
        this.kind = kind;
    }
    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    /** The app's rounded shapes: fill colour, corner radius, and an optional stroke. */
    public static android.graphics.drawable.GradientDrawable roundedBackground(float radius, int color, int strokeWidth, int strokeColor) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        return d;
    }

    public static android.graphics.drawable.GradientDrawable roundedStroke(int radius, int color, int strokeWidth, int strokeColor) {
        return roundedBackground(radius, color, strokeWidth, strokeColor);
    }

    /** A rounded shape with a light outline of strokeWidth; focusable shapes get the accent outline. */
    public static android.graphics.drawable.GradientDrawable roundedRect(float radius, int color, int strokeWidth, boolean focusable) {
        return roundedBackground(radius, color, strokeWidth, focusable ? -1458097 : 0x33FFFFFF);
    }

    public static android.graphics.drawable.GradientDrawable roundedPill(int radius, int color, int strokeWidth, boolean focusable) {
        return roundedRect(radius, color, strokeWidth, focusable);
    }

    public static android.graphics.drawable.GradientDrawable buttonBackground(int radius, int color, int strokeWidth, boolean focusable) {
        return roundedRect(radius, color, strokeWidth, focusable);
    }
}
