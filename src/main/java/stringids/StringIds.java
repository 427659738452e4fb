/*
 * Seven string resource ids held as non-final static ints in ascending order, so any code can
 * reassign them.
 */
package stringids;

public final class StringIds {
  public static int stringIdFirst = 2131886156;

  public static int stringIdSecond = 2131886176;

  public static int stringIdThird = 2131886395;

  public static int stringIdFourth = 2131886401;

  public static int stringIdFifth = 2131886402;

  public static int stringIdSixth = 2131886403;

  public static int stringIdSeventh = 2131886430;
}
