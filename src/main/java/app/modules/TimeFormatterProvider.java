package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Despite its name, this supplies the month-and-year formatter, not a time-of-day formatter.
 */
public final class TimeFormatterProvider implements Factory<DateTimeFormatter> {
  public static TimeFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Delegates to monthAndYear(); the result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.monthAndYear());
  }

  private static final class SingletonHolder {
    private static final TimeFormatterProvider INSTANCE = new TimeFormatterProvider();
  }
}
