/*
 * Holds one drawable resource ID as a mutable static int.
 */
package app.profile;

public final class DrawableResourceIds {
  public static int drawable = 2131165384;
}
