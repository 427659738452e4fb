/*
 * Creates ColorSpace.Rgb.TransferParameters from seven coefficients, passed to the Android
 * constructor in the same order.
 */
package app.graphics;

import android.graphics.ColorSpace;

public final class TransferParameterFactory {
    public static ColorSpace.Rgb.TransferParameters create(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
}
