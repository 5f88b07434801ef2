package unnamed;

import android.graphics.Point;

/** Stands in for AndroidX core's rounded-corner value: position, radius and centre. */
public final class RoundedCornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
