/*
 * Holds one reassignable public static int, resourceId, preset to a constant.
 */
package app.graphics;

public final class ColorResourceIds {
    public static int resourceId = 2131362027;
}
