package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Despite its name, this supplies the short date formatter; nothing here sets a zone.
 */
public final class ZonedFormatterProvider implements Factory<DateTimeFormatter> {
  public static ZonedFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Delegates to shortDate(); the result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.shortDate());
  }

  private static final class SingletonHolder {
    private static final ZonedFormatterProvider INSTANCE = new ZonedFormatterProvider();
  }
}
