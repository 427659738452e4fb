/*
 * Holds the integer ids of binding variables. The row bindings pass them to their base to name
 * their slots, and the mapper scans these fields by reflection to turn an id back into its name.
 */
package app.profile;

/**
 * Binding variable ids, as the DataBinding compiler would generate them.
 */
public final class BR {
  public static final int _all = 0;
  public static final int badgeIcon = 1;
  public static final int buttonClickListener = 2;
  public static final int buttonText = 3;
  public static final int clickListener = 4;
  public static final int description = 5;
  public static final int disabled = 6;
  public static final int dismissible = 7;
  public static final int expanded = 8;
  public static final int heightDp = 9;
  public static final int highlighted = 10;
  public static final int hint = 11;
  public static final int icon = 12;
  public static final int image = 13;
  public static final int label = 14;
  public static final int loading = 15;
  public static final int pinned = 16;
  public static final int selected = 17;
  public static final int subtitle = 18;
  public static final int text = 19;
  public static final int title = 20;
  public static final int presenter = 21;
  public static final int visible = 22;
  /**
   * The value jumps from 22 to 25, so a reverse lookup of 23 or 24 finds no name.
   */
  public static final int viewModel = 25;
}
