/*
 * Builds an Android ColorSpace.Rgb from a name, primaries, white point, caller-supplied OETF and
 * EOTF functions, and a component range.
 */
package app.graphics;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class CurvedRgbColorSpaces {
    public static ColorSpace.Rgb create(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }
}
