/*
 * Holds layout resource IDs as mutable static ints, so any caller can reassign them.
 * SpacerEpoxyModel and LinkEpoxyModel return spacerLayout and profileLinkAuthLayout as their
 * default layouts, and the named entries read the recipient module's generated layout IDs.
 */
package app.profile;

public final class ComponentsBR {
  public static int layoutThird = 2131558533;

  public static int spacerLayout = com.veltavik.recipient.R.layout.spacer_layout;

  public static int layoutSecond = 2131558532;

  public static int layoutFirst = 2131558531;

  public static int layoutSixth = 2131558536;

  public static int profileLinkAuthLayout = com.veltavik.recipient.R.layout.profile_link_auth_layout;

  // profile rows
  public static int profileButton = com.veltavik.recipient.R.layout.profile_button;
  public static int profileHeader = com.veltavik.recipient.R.layout.profile_header;
  public static int profileItem = com.veltavik.recipient.R.layout.profile_item;
}
