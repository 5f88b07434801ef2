// Stands in for the colour library's sRGB and CAM16 matrices and transfer function.
package unnamed;

public final class ColorMath {
    /** Linear sRGB (0..100) to CIE XYZ, D65. */
    public static final float[][] rgbToXyz = {
        {0.4124564F, 0.3575761F, 0.1804375F},
        {0.2126729F, 0.7151522F, 0.0721750F},
        {0.0193339F, 0.1191920F, 0.9503041F},
    };
    public static final float[][] xyzToRgb = invert(rgbToXyz);
    /** CIE XYZ to CAM16 cone responses (the CAM16 M16 matrix). */
    public static final float[][] xyzToCam16Rgb = {
        {0.401288F, 0.650173F, -0.051461F},
        {-0.250268F, 1.204414F, 0.045854F},
        {-0.002079F, 0.048952F, 0.953127F},
    };
    public static final float[][] cam16RgbToXyz = invert(xyzToCam16Rgb);

    /** An 8-bit sRGB channel to linear light, 0..100. */
    public static float linearize(int channel) {
        double v = channel / 255.0;
        return (float) (100.0 * (v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4)));
    }

    /** Linear light, 0..100, to an 8-bit sRGB channel. */
    public static int delinearize(float linear) {
        double v = linear / 100.0;
        double encoded = v <= 0.0031308 ? v * 12.92 : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }

    public static float[][] invert(float[][] m) {
        double a = m[0][0], b = m[0][1], c = m[0][2], d = m[1][0], e = m[1][1], f = m[1][2];
        double g = m[2][0], h = m[2][1], i = m[2][2];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        double[][] r = {
            {e * i - f * h, c * h - b * i, b * f - c * e},
            {f * g - d * i, a * i - c * g, c * d - a * f},
            {d * h - e * g, b * g - a * h, a * e - b * d},
        };
        float[][] out = new float[3][3];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out[row][col] = (float) (r[row][col] / det);
            }
        }
        return out;
    }
}
