package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the month-and-year formatter from DateFormatters.
 */
public final class MonthAndYearFormatterProvider implements Factory<DateTimeFormatter> {
  /**
   * Every call returns one shared, stateless factory.
   */
  public static MonthAndYearFormatterProvider getInstance() {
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
    // Delegates to monthAndYear(); the result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(DateFormatters.INSTANCE.monthAndYear());
  }

  private static final class SingletonHolder {
    private static final MonthAndYearFormatterProvider INSTANCE = new MonthAndYearFormatterProvider();
  }
}
