package app.res.ids2;

/**
 * Holds a resource identifier; the value must match the generated resource table.
 */
public final class DrawableIds {
  public static int drawable = 0x7f03017b;

  // create a parcel
  public static int clipboard_dialog_header = com.veltavik.recipient.R.drawable.clipboard_dialog_header;
}
