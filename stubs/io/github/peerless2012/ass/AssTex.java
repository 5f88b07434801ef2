// Stands in for the libass Android renderer's image: bitmap, RGBA colour and position.
package io.github.peerless2012.ass;

import android.graphics.Bitmap;

public final class AssTex {
    private final Bitmap bitmap;
    private final int color;
    private final int x;
    private final int y;

    public AssTex(Bitmap bitmap, int color, int x, int y) {
        this.bitmap = bitmap;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public Bitmap getBitmap() { return bitmap; }

    public int getColor() { return color; }

    public int getX() { return x; }

    public int getY() { return y; }
}
