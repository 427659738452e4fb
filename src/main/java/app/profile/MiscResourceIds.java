/*
 * Holds one color resource ID as a mutable static int.
 */
package app.profile;

public final class MiscResourceIds {
  public static int color = 2131034453;
}
