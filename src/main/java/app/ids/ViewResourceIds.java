/*
 * Exposes one mutable public static int, resourceId, with a preset value.
 */
package app.ids;

public final class ViewResourceIds {
    public static int resourceId = 2131362333;
}
