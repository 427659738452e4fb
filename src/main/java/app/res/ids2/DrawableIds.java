package app.res.ids2;

/**
 * Holds a resource identifier; the value must match the generated resource table.
 */
public final class DrawableIds {
  public static int drawable = 0x7f03017b;
}
