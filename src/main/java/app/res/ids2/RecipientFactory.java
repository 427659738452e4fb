package app.res.ids2;

import kg.d_2;

/**
 * Holds one shared factory instance, but get always builds a new DateRanges, so callers never
 * share a result.
 */
public final class RecipientFactory implements d_2<DateRanges> {
  /**
   * The holder class delays creation until getInstance is first called, and class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final RecipientFactory instance = new RecipientFactory();
  }

  public static RecipientFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DateRanges newInstance() {
    return new DateRanges();
  }

  @Override
  public DateRanges get() {
    return newInstance();
  }
}
