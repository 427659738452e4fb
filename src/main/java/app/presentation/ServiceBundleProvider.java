/*
 * Assembles a DateFormatters bundle from five DateTimeFormatter providers. All five share one
 * type, so only their position tells them apart. get() reads month, monthYear, time, date and
 * shortTextualDate in that order, and newInstance passes them to the DateFormatters constructor in
 * that same order.
 */
package app.presentation;

import dagger.internal.Factory;
import org.threeten.bp.format.DateTimeFormatter;
import javax.inject.Provider;

public final class ServiceBundleProvider implements Factory<DateFormatters> {
  private final Provider<DateTimeFormatter> month;

  private final Provider<DateTimeFormatter> monthYear;

  private final Provider<DateTimeFormatter> time;

  private final Provider<DateTimeFormatter> date;

  private final Provider<DateTimeFormatter> shortTextualDate;

  /**
   * Parameter order is the only thing that keeps the formatters apart. Two providers passed in
   * swapped positions still compile and put the wrong formatter into that slot of the bundle.
   */
  public ServiceBundleProvider(Provider<DateTimeFormatter> month,
      Provider<DateTimeFormatter> monthYear, Provider<DateTimeFormatter> time,
      Provider<DateTimeFormatter> date, Provider<DateTimeFormatter> shortTextualDate) {
    this.month = month;
    this.monthYear = monthYear;
    this.time = time;
    this.date = date;
    this.shortTextualDate = shortTextualDate;
  }

  @Override public DateFormatters get() {
    // Each get() queries all five providers and builds a new bundle.
    return newInstance(month.get(), monthYear.get(), time.get(), date.get(), shortTextualDate.get());
  }

  public static ServiceBundleProvider create(Provider<DateTimeFormatter> month,
      Provider<DateTimeFormatter> monthYear, Provider<DateTimeFormatter> time,
      Provider<DateTimeFormatter> date, Provider<DateTimeFormatter> shortTextualDate) {
    return new ServiceBundleProvider(month, monthYear, time, date, shortTextualDate);
  }

  public static DateFormatters newInstance(DateTimeFormatter month, DateTimeFormatter monthYear,
      DateTimeFormatter time, DateTimeFormatter date, DateTimeFormatter shortTextualDate) {
    return new DateFormatters(month, monthYear, time, date, shortTextualDate);
  }
}
