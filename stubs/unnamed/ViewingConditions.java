// Stands in for the colour library's CAM16 viewing conditions, derived with the CAM16 model's own
// formulas; DEFAULT is a D65 white, an L* 50 grey background and an average surround.
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = create(
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0F, 2.0F);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    /** n, the background's relative luminance. */
    public final float surround;
    public final float z;
    public final float fl;
    /** FL^0.25, which turns chroma into colourfulness. */
    public final float colorfulnessScale;
    public final float[] hunt_rgbFactors;

    ViewingConditions(float aw, float nbb, float c, float nc, float n, float z, float fl, float[] rgbD) {
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = nbb;
        this.c = c;
        this.nc = nc;
        this.surround = n;
        this.z = z;
        this.fl = fl;
        this.colorfulnessScale = (float) Math.pow(fl, 0.25);
        this.hunt_rgbFactors = rgbD;
    }

    static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    /** adaptingLuminance in cd/m2, the background's L*, surround 0 (dark) to 2 (average). */
    public static ViewingConditions create(float adaptingLuminance, float backgroundLstar, float surroundLevel) {
        float[][] toXyz = ColorMath.rgbToXyz;
        float[] white = new float[3];
        for (int i = 0; i < 3; i++) {
            white[i] = 100.0F * (toXyz[i][0] + toXyz[i][1] + toXyz[i][2]);
        }
        float[][] m = ColorMath.xyzToCam16Rgb;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = m[i][0] * white[0] + m[i][1] * white[1] + m[i][2] * white[2];
        }
        double la = adaptingLuminance;
        double f = 0.8 + surroundLevel / 10.0;
        double c = f >= 0.9 ? 0.59 + 0.1 * (f - 0.9) * 10.0 : 0.525 + 0.065 * (f - 0.8) * 10.0;
        // Unlike the colour library's make, this stub takes no flag for discounting the
        // illuminant, so d always comes from f and la and is never forced to 1.
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - Math.exp((-la - 42.0) / 92.0) / 3.6)));
        float[] rgbD = new float[3];
        double k = 1.0 / (5.0 * la + 1.0);
        double k4 = k * k * k * k;
        double fl = k4 * la + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * la);
        // The background L* is not raised to at least 0.1 first, as the colour library does, so an
        // L* of 0 gives n of 0 and an infinite nbb.
        double n = yFromLstar(backgroundLstar) / white[1];
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] adapted = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = (float) (d * 100.0 / rgbW[i] + 1.0 - d);
            double p = Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            adapted[i] = 400.0 * p / (p + 27.13);
        }
        double aw = (2.0 * adapted[0] + adapted[1] + 0.05 * adapted[2]) * nbb;
        return new ViewingConditions((float) aw, (float) nbb, (float) c, (float) f, (float) n,
                (float) (1.48 + Math.sqrt(n)), (float) fl, rgbD);
    }
}
