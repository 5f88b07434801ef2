/*
 * Computes CAM16-style appearance values (hue, chroma, lightness J and a/b coordinates) from an
 * ARGB int or from J, chroma and hue, and converts them back through XYZ. Both factory methods use
 * ViewingConditions.DEFAULT, while toXyz takes its conditions as an argument, so a round trip
 * matches only when the same conditions are passed. The forward path linearizes RGB, maps it to
 * XYZ and then cone space, applies adaptation factors and a nonlinear compression. toXyz undoes
 * those steps in reverse order.
 */
package unnamed;

import android.graphics.Color;

public final class CamAppearance {

    /**
     * Hue angle in degrees. fromArgb keeps it in [0, 360), while fromJch stores whatever it is
     * given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Set to 1.7J/(0.007J+1) from lightness. For example, J = 50 gives 85/1.35 ≈ 62.96.
     */
    public final float brightness;

    /**
     * Coordinates made from log-compressed colorfulness M* = ln(1 + 0.0228M)/0.0228 (43.85965 is
     * 1/0.0228), split by the hue angle.
     */
    public final float aAxis;
    public final float bAxis;

    public CamAppearance(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float aAxis,
            float bAxis
    ) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;

        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    /**
     * Builds values directly from J, chroma and hue in degrees. No bounds are checked: lightness
     * and hue are stored unchanged.
     */
    public static CamAppearance fromJch(float j, float chroma, float h) {
        ViewingConditions conds = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = conds.aw + 4.0F;
        float colorfulness = conds.colorfulnessScale * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conds.c / awPlus4);

        // log-compressed colorfulness, split into a/b by hue angle
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        // Degrees to radians. For example, h = 90 gives π/2, so a ≈ 0 and b = M*.
        double rTheta = 3.1415927F * h / 180.0F;
        float a = mstar * (float) Math.cos(rTheta);
        float b = mstar * (float) Math.sin(rTheta);

        return new CamAppearance(
                h,
                chroma,
                j,
                1.7F * j / (0.007F * j + 1.0F),
                a,
                b
        );
    }

    /**
     * Forward transform of a packed color. Only the red, green and blue channels are read.
     */
    public static CamAppearance fromArgb(int spec) {
        ViewingConditions conds = ViewingConditions.DEFAULT;

        float r = ColorMath.linearize(Color.red(spec));
        float g = ColorMath.linearize(Color.green(spec));
        float b = ColorMath.linearize(Color.blue(spec));

        // linear RGB -> XYZ
        float[][] matrix = ColorMath.rgbToXyz;
        float x = matrix[0][0] * r + matrix[0][1] * g + matrix[0][2] * b;
        float y = matrix[1][0] * r + matrix[1][1] * g + matrix[1][2] * b;
        float z = matrix[2][0] * r + matrix[2][1] * g + matrix[2][2] * b;

        // XYZ -> cone responses
        float[][] coneMatrix = ColorMath.xyzToCam16Rgb;
        float rC = coneMatrix[0][0] * x + coneMatrix[0][1] * y + coneMatrix[0][2] * z;
        float gC = coneMatrix[1][0] * x + coneMatrix[1][1] * y + coneMatrix[1][2] * z;
        float bC = coneMatrix[2][0] * x + coneMatrix[2][1] * y + coneMatrix[2][2] * z;

        float[] rgbD = conds.hunt_rgbFactors;
        // Scales each cone response by the adaptation factors of the viewing conditions.
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conds.fl;

        // post-adaptation cone response compression
        float rAf = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAf = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAf = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // The compression maps x to 400x/(x+27.13) on the powered value and keeps the sign, so
        // negative responses stay negative and 0 stays 0.
        float rA = Math.signum(rD) * 400.0F * rAf / (rAf + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAf / (gAf + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAf / (bAf + 27.13F);

        double bAd = bA;
        // Opponent coordinates: a = (11R − 12G + B)/11 and b = (R + G − 2B)/9, taken from the
        // compressed responses.
        float aCircular = (float) (gA * -12.0 + rA * 11.0 + bAd) / 11.0F;
        float bCircular = (float) (rA + gA - bAd * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        // u feeds the denominator of t below. p2 is the achromatic signal (40R + 20G + B)/20 used
        // for J.
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

        // hue angle in degrees, wrapped into [0, 360)
        float hue = (float) Math.atan2(bCircular, aCircular) * 180.0F / 3.1415927F;
        // atan2 yields degrees in (−180, 180], so for example −90 becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;

        // J = 100·(p2·Nbb/Aw)^(c·z).
        float j = (float) Math.pow(p2 * conds.nbb / conds.aw, conds.z * conds.c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = conds.aw + 4.0F;

        // Eccentricity uses hue + 360 below 20.14 degrees, so hue 10 is evaluated at 370. The
        // factor 3846.1538 is 50000/13.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conds.nc * conds.ncb
                * (float) Math.sqrt(bCircular * bCircular + aCircular * aCircular) / (u + 0.305F);
        // Chroma = alpha·sqrt(J/100), where alpha = t^0.9·(1.64 − 0.29^surround)^0.73.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conds.surround), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * conds.c / awPlus4);

        float mstar = (float) Math.log(conds.colorfulnessScale * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float aHue = mstar * (float) Math.cos(hueRad);
        float bHue = mstar * (float) Math.sin(hueRad);

        return new CamAppearance(
                hue,
                chroma,
                j,
                1.7F * j / (0.007F * j + 1.0F),
                aHue,
                bHue
        );
    }

    /**
     * Inverse transform: rebuilds the compressed cone responses from hue, chroma and lightness,
     * undoes compression and adaptation, and returns the int produced by XyzColor.fromXyz for the
     * resulting X, Y and Z.
     */
    public final int toXyz(final ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessD;
        float alpha;
        // Zero chroma or zero lightness gives alpha 0, which avoids dividing by sqrt(0). Then t
        // and gamma are 0, so a = b = 0 and the three responses below all equal 460·p2/1403, an
        // achromatic result.
        if (chroma != 0.0 && (lightnessD = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessD / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaD = alpha;
        float surround = viewingConditions.surround;
        float fl = viewingConditions.fl;

        // Inverts the chroma formula: t = (alpha/(1.64 − 0.29^surround)^0.73)^(1/0.9).
        float t = (float) Math.pow(alphaD / Math.pow(1.64 - Math.pow(0.29, surround), 0.73), 1.1111111111111112);
        double hRad = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        // Recovers the achromatic response by inverting J = 100·(A/Aw)^(c·z).
        float ac = viewingConditions.aw
                * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float sin = (float) Math.sin(hRad);
        float cos = (float) Math.cos(hRad);
        // gamma scales the unit hue direction (cos, sin) into the opponent values a and b.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * sin + (11.0F * t * cos + p1 * 23.0F));

        float a = cos * gamma;
        float b = gamma * sin;
        float p2Scaled = p2 * 460.0F;
        // A linear inverse of the opponent and achromatic equations, giving the three compressed
        // cone responses.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

        // undo the cone response compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flFactor = 100.0F / fl;
        float rC = signum * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        // Like rCBase above, each base is clamped at 0, so a magnitude above 400 (negative
        // quotient) yields 0. The exponent 2.380952 is 1/0.42, which reverses the forward
        // compression.
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = viewingConditions.hunt_rgbFactors;
        // Divides out the adaptation factors that the forward path multiplied in.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];

        // cone responses -> XYZ
        float[][] matrix = ColorMath.cam16RgbToXyz;
        float finalX = matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF;
        float finalY = matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF;
        float finalZ = matrix[2][0] * rF + matrix[2][1] * gF + matrix[2][2] * bF;

        return XyzColor.fromXyz(finalX, finalY, finalZ);
    }
}
