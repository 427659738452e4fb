/*
 * Holds public static int values and int arrays, named as kinds, modes, styles, flags, a state and
 * several attribute id lists.
 */
package res.ids;

public final class ResourceIds {
  /**
   * None of the fields is final, so each one is read at run time rather than inlined as a
   * compile-time constant, and any code can reassign it.
   */
  public static int defaultTwo = 2;
  /**
   * Several names share a value. unset, zeroN, flagW and flagY are all 0, and defaultTwo, kindTwo,
   * modeTwo and styleTwo are all 2, so a value alone does not identify its name.
   */
  public static int unset = 0;
  public static int kindOne = 1;
  public static int kindTwo = 2;
  public static int kindThree = 3;
  public static int kindFour = 4;
  public static int kindFive = 5;
  public static int kindSix = 6;
  public static int kindSeven = 7;
  public static int kindEight = 8;
  public static int kindNine = 9;
  public static int kindTen = 10;
  public static int zeroN = 0;
  public static int modeOne = 1;
  public static int modeTwo = 2;
  public static int[] attrIds = new int[] {
    16842960,
    2130903491,
    2130903546,
    2130903556,
    2130903732,
    2130903976,
    2130903977,
    2130903978,
    2130903979,
    2130903980,
    2130904018
  };
  public static int modeThree = 3;
  public static int[] attrIdsM = new int[] {
    16842755,
    16843245,
    2130903199,
    2130903933
  };
  public static int[] attrIdsR = new int[] {
    16844014,
    2130903140,
    2130903886,
    2130904280
  };
  public static int styleOne = 1;
  public static int styleTwo = 2;
  public static int styleThree = 3;
  public static int flagW = 0;
  public static int[] attrIdsV = new int[] {
    2130904084
  };
  public static int flagY = 0;
  public static int[] attrIdsX = new int[] {
    16842753,
    16842960,
    2130904023
  };
  public static int stateOne = 1;
}
