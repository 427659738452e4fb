/*
 * Holds two mutable int fields set to fixed literal values.
 */
package app.res.ids2;

public final class StringArrayIds {
  public static int array1 = 0x7f110002;

  public static int array2 = 0x7f110003;
}
