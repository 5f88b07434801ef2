// Stands in for the colour library's XYZ to ARGB conversion.
package unnamed;

public final class XyzColor {
    public static int fromXyz(float x, float y, float z) {
        float[][] m = ColorMath.xyzToRgb;
        int r = ColorMath.delinearize(m[0][0] * x + m[0][1] * y + m[0][2] * z);
        int g = ColorMath.delinearize(m[1][0] * x + m[1][1] * y + m[1][2] * z);
        int b = ColorMath.delinearize(m[2][0] * x + m[2][1] * y + m[2][2] * z);
        return 0xFF000000 | r << 16 | g << 8 | b;
    }
}
