package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the short date formatter from DateFormatters.
 */
public final class ShortDateFormatterProvider implements Factory<DateTimeFormatter> {
  /**
   * Every call returns one shared, stateless factory.
   */
  public static ShortDateFormatterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Returns whatever DateFormatters gives. DateTimeFormatter is immutable, so one instance can be
   * shared across threads.
   */
  @Override public DateTimeFormatter get() {
    return provideFormatter();
  }

  public static DateTimeFormatter provideFormatter() {
    // Delegates to shortDate(); the result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.shortDate());
  }

  private static final class SingletonHolder {
    private static final ShortDateFormatterProvider INSTANCE = new ShortDateFormatterProvider();
  }
}
