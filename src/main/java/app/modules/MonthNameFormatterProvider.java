package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the month-name formatter from DateFormatters; holds no state, so one shared
 * instance serves every caller.
 */
public final class MonthNameFormatterProvider implements Factory<DateTimeFormatter> {
  public static MonthNameFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Each call asks the module again, so whether callers share one formatter depends on
    // monthName().
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.monthName());
  }

  private static final class SingletonHolder {
    private static final MonthNameFormatterProvider INSTANCE = new MonthNameFormatterProvider();
  }
}
