/*
 * Holds a single mutable int field set to a fixed literal.
 */
package app.res.ids2;

public final class IconIds {
  public static int icon = 0x7f080001;
}
