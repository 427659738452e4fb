/*
 * Supplies DateRanges objects for dependency injection: one shared factory instance is created
 * lazily on the first getInstance call, and each get call builds a fresh DateRanges.
 */
package app.res.ids2;

import dagger.internal.Factory;

public final class DateRangesFactory implements Factory<DateRanges> {
  private static final class InstanceHolder {
    private static final DateRangesFactory instance = new DateRangesFactory();
  }

  public static DateRangesFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DateRangesFactory create() {
    return getInstance();
  }

  public static DateRanges newInstance() {
    return new DateRanges();
  }

  @Override
  public DateRanges get() {
    return newInstance();
  }
}
