/*
 * Builds an Android ColorSpace.Rgb whose transfer curve is defined by TransferParameters rather
 * than functions.
 */
package app.graphics;

import android.graphics.ColorSpace;

public final class RgbColorSpaces {
    public static ColorSpace.Rgb create(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transfer) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transfer);
    }
}
