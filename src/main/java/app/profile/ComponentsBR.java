package app.profile;

/**
 * Layout ids returned by the models' getDefaultLayout. They are non-final, so they are read at
 * runtime rather than inlined.
 */
public final class ComponentsBR {
  public static int layoutThird = 2131558533;

  public static int spacerLayout = 2131558535;

  public static int layoutSecond = 2131558532;

  public static int layoutFirst = 2131558531;

  public static int layoutSixth = 2131558536;

  public static int profileLinkAuthLayout = 2131558534;
}
