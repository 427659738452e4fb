package app.modules;

import kg.d_2;
import kg.g_2;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Despite its name, this supplies the short date formatter; nothing here sets a zone.
 */
public final class ZonedFormatterProvider implements d_2<DateTimeFormatter> {
  public static ZonedFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Delegates to shortDate(); the result passes through g_2.c before it is returned.
    return g_2.c(DateFormatterModule.INSTANCE.shortDate());
  }

  private static final class SingletonHolder {
    private static final ZonedFormatterProvider INSTANCE = new ZonedFormatterProvider();
  }
}
