package app.modules;

import kg.d_2;
import kg.g_2;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the month-name formatter from DateFormatterModule; holds no state, so one shared
 * instance serves every caller.
 */
public final class MonthNameFormatterProvider implements d_2<DateTimeFormatter> {
  public static MonthNameFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Each call asks the module again, so whether callers share one formatter depends on
    // monthName().
    return g_2.c(DateFormatterModule.INSTANCE.monthName());
  }

  private static final class SingletonHolder {
    private static final MonthNameFormatterProvider INSTANCE = new MonthNameFormatterProvider();
  }
}
