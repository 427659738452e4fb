/*
 * Holds view and navigation ids as mutable static fields: 25 fixed literals, then entries copied
 * from R.id at class initialization. Several fields share one R.id value, and some names do not
 * match the kind of id they hold. For example, detailsFragment and trackerPackageDetails hold
 * navigation action ids. Code that compares ids should compare values, because different field
 * names can be equal.
 */
package app.res.ids2;

public final class ViewIds {
  public static int view1 = 0x7f0a0039;

  public static int view2 = 0x7f0a003a;

  public static int view3 = 0x7f0a003c;

  public static int view4 = 0x7f0a003e;

  public static int view5 = 0x7f0a0045;

  public static int view6 = 0x7f0a0059;

  public static int view7 = 0x7f0a0089;

  public static int view8 = 0x7f0a009f;

  public static int view9 = 0x7f0a00a9;

  public static int view10 = 0x7f0a00aa;

  public static int view11 = 0x7f0a00ab;

  public static int view12 = 0x7f0a00ac;

  public static int view13 = 0x7f0a00ad;

  public static int view14 = 0x7f0a00bf;

  public static int view15 = 0x7f0a00e1;

  public static int view16 = 0x7f0a0103;

  public static int view17 = 0x7f0a0115;

  public static int view18 = 0x7f0a011c;

  public static int view19 = 0x7f0a0121;

  public static int view20 = 0x7f0a0122;

  public static int view21 = 0x7f0a015a;

  public static int view22 = 0x7f0a015b;

  public static int view23 = 0x7f0a0171;

  public static int view24 = 0x7f0a01e8;

  public static int view25 = 0x7f0a0206;

  // host screen and navigation
  public static int navHostFragment = com.veltavik.recipient.R.id.nav_host_fragment;
  /**
   * Holds the nav_action_global_details action id, not a destination id.
   */
  public static int detailsFragment = com.veltavik.recipient.R.id.nav_action_global_details;

  // home pager and navigation
  public static int viewPager = com.veltavik.recipient.R.id.viewPager;
  /**
   * exitDestination is an action id (nav_action_home_tracker) and loginScreen is a destination id
   * (nav_id_login). trackerPackageDetails holds the global create-delivery action.
   */
  public static int exitDestination = com.veltavik.recipient.R.id.nav_action_home_tracker;
  public static int loginScreen = com.veltavik.recipient.R.id.nav_id_login;
  public static int trackerPackageDetails = com.veltavik.recipient.R.id.nav_action_global_create_delivery;

  // details screen
  public static int appBarLayout = com.veltavik.recipient.R.id.appBarLayout;
  public static int collapsingToolbar = com.veltavik.recipient.R.id.collapsingToolbar;
  public static int contentFrame = com.veltavik.recipient.R.id.contentFrame;
  public static int overlayView = com.veltavik.recipient.R.id.overlayView;
  public static int toolbar = com.veltavik.recipient.R.id.toolbar;
  public static int composeView = com.veltavik.recipient.R.id.composeView;

  // login and verification screens and their navigation, the kit dialog
  public static int logoImage = com.veltavik.recipient.R.id.logoImage;
  public static int bottomText = com.veltavik.recipient.R.id.bottomText;
  public static int footerText = com.veltavik.recipient.R.id.footerText;
  public static int actionRow = com.veltavik.recipient.R.id.actionRow;
  /**
   * login holds the same id as loginScreen. main, intro and continueDestination all hold
   * nav_action_login_home, so code cannot tell those three apart by value.
   */
  public static int login = com.veltavik.recipient.R.id.nav_id_login;
  public static int main = com.veltavik.recipient.R.id.nav_action_login_home;
  public static int verify = com.veltavik.recipient.R.id.nav_action_login_verify;
  public static int intro = com.veltavik.recipient.R.id.nav_action_login_home;
  /**
   * returnDestination is the home destination id, unlike the login action ids on either side of
   * it.
   */
  public static int returnDestination = com.veltavik.recipient.R.id.nav_id_home;
  public static int continueDestination = com.veltavik.recipient.R.id.nav_action_login_home;

  // the radio-item and text-pair row bindings
  public static int radioButton = com.veltavik.recipient.R.id.radioButton;
  /**
   * subtitle and radioButton each copy the R.id entry of the same name.
   */
  public static int subtitle = com.veltavik.recipient.R.id.subtitle;
}
