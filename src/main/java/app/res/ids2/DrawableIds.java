/*
 * Holds one fixed literal and four drawable ids copied from R.drawable at class initialization;
 * emailIcon and phoneIcon read ic_email and ic_phone.
 */
package app.res.ids2;

public final class DrawableIds {
  public static int drawable = 0x7f03017b;

  // tracked list and profile icons
  public static int ic_package = com.veltavik.recipient.R.drawable.ic_package;
  public static int emailIcon = com.veltavik.recipient.R.drawable.ic_email;
  public static int phoneIcon = com.veltavik.recipient.R.drawable.ic_phone;

  // create a parcel
  public static int clipboard_dialog_header = com.veltavik.recipient.R.drawable.clipboard_dialog_header;
}
