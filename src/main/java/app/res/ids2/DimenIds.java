/*
 * Holds integer ids as mutable static fields: eleven fixed literals, plus five drawable ids read
 * from the generated R class when DimenIds is first initialized.
 */
package app.res.ids2;

public final class DimenIds {
  /**
   * None of these fields is final, so they are not compile-time constants and cannot be switch
   * case labels. An assignment anywhere changes the value that every later reader sees.
   */
  public static int dimen1 = 0x7f07006c;

  public static int dimen2 = 0x7f070083;

  public static int dimen3 = 0x7f070084;

  public static int dimen4 = 0x7f07008c;

  public static int dimen5 = 0x7f0700a3;

  public static int dimen6 = 0x7f0700c8;

  public static int dimen7 = 0x7f0700cd;

  public static int dimen8 = 0x7f0700d3;

  public static int dimen9 = 0x7f0700d5;

  public static int dimen10 = 0x7f0700da;

  public static int dimen11 = 0x7f0700dc;

  // status icons (drawables)
  public static int ic_van = com.veltavik.recipient.R.drawable.ic_van;
  public static int ic_check = com.veltavik.recipient.R.drawable.ic_check;
  public static int ic_shop = com.veltavik.recipient.R.drawable.ic_shop;
  public static int ic_cross = com.veltavik.recipient.R.drawable.ic_cross;
  public static int ic_warning = com.veltavik.recipient.R.drawable.ic_warning;
}
