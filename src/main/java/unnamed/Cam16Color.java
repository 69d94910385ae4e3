/*
 * Converts an ARGB color into CAM16 hue and chroma under the default viewing conditions. fromArgb
 * linearizes the sRGB channels, turns them into XYZ and then into cone responses through
 * xyzMatrix, and applies the per-channel adaptation factors. It then compresses each response and
 * derives opponent a/b values, hue, lightness and chroma. Only hue and chroma reach the object;
 * the other correlates are computed and passed to the constructor but not stored.
 */
package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

public final class Cam16Color
{
    /**
     * Each row turns XYZ into one cone response, and fromArgb applies the rows in order to give
     * the R, G and B responses; the negative entries let those responses drop below zero.
     */
    public static final double[][] xyzMatrix;
    public final double hue;
    public final double chroma;

    /**
     * Only hue and chroma are kept; lightness, brightness, colorfulness, saturation and the J*,
     * a*, b* values passed in are not stored.
     */
    private Cam16Color(final double hue, final double chroma, final double lightness, final double brightness, final double colorfulness, final double saturation, final double jstar, final double astar, final double bstar) {
        this.hue = hue;
        this.chroma = chroma;
    }
    
    public static Cam16Color fromArgb(final int argb) {
        final ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Each 8-bit channel is masked and shifted out before linearizing, e.g. 0xFF336699 gives
        // red 51, green 102 and blue 153.
        final double redL = ColorUtils.linearized((0xff0000 & argb) >> 16);
        final double greenL = ColorUtils.linearized((0xff00 & argb) >> 8);
        final double blueL = ColorUtils.linearized(argb & 0xff);
        // linear RGB to XYZ
        final double x = 0.18051042 * blueL + (0.35762064 * greenL + 0.41233895 * redL);
        // Y uses the standard sRGB luminance weights 0.2126, 0.7152 and 0.0722, matching the
        // sRGB-to-XYZ rows around it.
        final double y = 0.0722 * blueL + (0.7152 * greenL + 0.2126 * redL);
        final double z = blueL * 0.95034478 + (greenL * 0.11916382 + redL * 0.01932141);
        final double[][] xyzMatrix = Cam16Color.xyzMatrix;
        final double[] row0 = xyzMatrix[0];
        final double rC = row0[0] * x + row0[1] * y + row0[2] * z;
        final double[] row1 = xyzMatrix[1];
        final double gC = row1[0] * x + row1[1] * y + row1[2] * z;
        final double[] row2 = xyzMatrix[2];
        final double bC = x * row2[0] + y * row2[1] + z * row2[2];
        final double[] rgbD = conditions.rgbD;
        final double flRoot = conditions.flRoot;
        final double c = conditions.c;
        final double aw = conditions.aw;
        // Chromatic adaptation: each cone response is scaled by its discounting factor from the
        // viewing conditions.
        final double rD = rgbD[0] * rC;
        final double gD = rgbD[1] * gC;
        final double bD = rgbD[2] * bC;
        final double fl = conditions.fl;
        // The power is taken on the absolute value and the sign is put back in the next step, so a
        // negative response compresses like a positive one of the same size.
        final double rAF = Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        final double gAF = Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        final double bAF = Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Hyperbolic response 400·f/(f+27.13), which rises toward 400 but never reaches it as f
        // grows.
        final double rA = Math.signum(rD) * 400.0 * rAF / (rAF + 27.13);
        final double gA = Math.signum(gD) * 400.0 * gAF / (gAF + 27.13);
        final double bA = Math.signum(bD) * 400.0 * bAF / (bAF + 27.13);
        // a is the red-green opponent value and b the yellow-blue one; u feeds the chroma
        // denominator and p2 is the achromatic response used for lightness.
        final double a = (-12.0 * gA + rA * 11.0 + bA) / 11.0;
        final double b = (rA + gA - bA * 2.0) / 9.0;
        final double gA20 = gA * 20.0;
        final double u = (21.0 * bA + (rA * 20.0 + gA20)) / 20.0;
        final double p2 = (rA * 40.0 + gA20 + bA) / 20.0;
        // atan2 gives -180 to 180 degrees, so negative results are shifted into [0, 360), e.g. -30
        // becomes 330.
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0) {
            hue += 360.0;
        }
        else if (hue >= 360.0) {
            hue -= 360.0;
        }
        final double hueRadians = Math.toRadians(hue);
        // Lightness J = 100·(A/Aw)^(c·z), where A = p2·nbb is the achromatic response.
        final double lightness = Math.pow(p2 * conditions.nbb / aw, conditions.z * c) * 100.0;
        final double lightnessRatio = lightness / 100.0;
        final double brightnessBase = Math.sqrt(lightnessRatio) * (4.0 / c);
        final double awPlus4 = aw + 4.0;
        final double brightness = brightnessBase * awPlus4 * flRoot;
        // Eccentricity is 0.25·(cos(h + 2 rad) + 3.8), with hues below 20.14 degrees taken as h +
        // 360; the factor 3846.153846 equals 50000/13 and is scaled by nc and ncb.
        final double eccentricity = (Math.cos(Math.toRadians(hue < 20.14 ? hue + 360.0 : hue) + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * conditions.nc * conditions.ncb;
        final double t = Math.hypot(a, b) * eccentricity / (u + 0.305);
        // The (1.64 − 0.29^n)^0.73 factor times t^0.9 gives alpha, and chroma is
        // alpha·sqrt(J/100).
        final double nFactor = Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73);
        final double alpha = Math.pow(t, 0.9) * nFactor;
        final double chroma = Math.sqrt(lightnessRatio) * alpha;
        final double colorfulness = chroma * flRoot;
        final double saturation = Math.sqrt(alpha * c / awPlus4) * 50.0;
        // M* = ln(1 + 0.0228·M)/0.0228, since 43.8596 is 1/0.0228; a* and b* are M* split along
        // the hue angle.
        final double mstar = Math.log1p(0.0228 * colorfulness) * 43.859649122807014;
        final double astar = Math.cos(hueRadians) * mstar;
        final double bstar = Math.sin(hueRadians) * mstar;
        // The J* argument is 1.7·J/(1 + 0.007·J).
        return new Cam16Color(hue, chroma, lightness, brightness, colorfulness, saturation, 1.7000000000000002 * lightness / (0.007 * lightness + 1.0), astar, bstar);
    }
    
    static {
        xyzMatrix = new double[][] { { 0.401288, 0.650173, -0.051461 }, { -0.250268, 1.204414, 0.045854 }, { -0.002079, 0.048952, 0.953127 } };
    }
}
