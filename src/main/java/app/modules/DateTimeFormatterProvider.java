package app.modules;

import kg.d_2;
import kg.g_2;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Despite its name, this supplies the day-of-week date formatter from DateFormatterModule.
 */
public final class DateTimeFormatterProvider implements d_2<DateTimeFormatter> {
  public static DateTimeFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Each call asks the module again; no formatter is cached in this class.
    return g_2.c(DateFormatterModule.INSTANCE.dayOfWeekDate());
  }

  private static final class SingletonHolder {
    private static final DateTimeFormatterProvider INSTANCE = new DateTimeFormatterProvider();
  }
}
