package app.modules;

import kg.d_2;
import kg.g_2;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Despite its name, this supplies the month-and-year formatter, not a time-of-day formatter.
 */
public final class TimeFormatterProvider implements d_2<DateTimeFormatter> {
  public static TimeFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Delegates to monthAndYear(); the result passes through g_2.c before it is returned.
    return g_2.c(DateFormatterModule.INSTANCE.monthAndYear());
  }

  private static final class SingletonHolder {
    private static final TimeFormatterProvider INSTANCE = new TimeFormatterProvider();
  }
}
