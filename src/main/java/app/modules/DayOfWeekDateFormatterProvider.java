/*
 * A stateless factory. getInstance() hands out one shared instance, and get() just forwards to the
 * static provideFormatter(), which callers can also use without any instance.
 */
package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the day-of-week date formatter from DateFormatters.
 */
public final class DayOfWeekDateFormatterProvider implements Factory<DateTimeFormatter> {
  public static DayOfWeekDateFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.dayOfWeekDate());
  }

  /**
   * INSTANCE is created on the first getInstance() call, and JVM class initialization makes that
   * creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final DayOfWeekDateFormatterProvider INSTANCE = new DayOfWeekDateFormatterProvider();
  }
}
