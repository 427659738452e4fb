/*
 * Holds one mutable int field set to a fixed literal value.
 */
package app.res.ids2;

public final class StyleIds {
  public static int style = 0x7f1302cb;
}
