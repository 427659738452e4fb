/*
 * Holds layout ids as mutable static fields: six fixed literals and six entries copied from
 * R.layout when the class initializes. Several have names that differ from their resource, such as
 * detailsLayout for fragment_details.
 */
package app.res.ids2;

public final class LayoutIds {
  /**
   * The literal values stay as written even if the resource table is regenerated, unlike the
   * R-based fields below.
   */
  public static int layout1 = 0x7f0d001c;

  public static int layout2 = 0x7f0d003a;

  public static int layout3 = 0x7f0d003b;

  public static int layout4 = 0x7f0d003c;

  public static int layout5 = 0x7f0d003d;

  public static int layout6 = 0x7f0d003e;

  // host screen
  public static int activityMain = com.veltavik.recipient.R.layout.activity_main;

  // home and profile screens
  public static int homeLayout = com.veltavik.recipient.R.layout.home_layout;
  public static int listLayout = com.veltavik.recipient.R.layout.list_layout;

  // details screen
  public static int detailsLayout = com.veltavik.recipient.R.layout.fragment_details;

  // login and verification screens, the kit dialog
  public static int loginLayout = com.veltavik.recipient.R.layout.login_layout;
  public static int verificationLayout = com.veltavik.recipient.R.layout.verification_layout;
  public static int actionPanel = com.veltavik.recipient.R.layout.action_panel;
}
