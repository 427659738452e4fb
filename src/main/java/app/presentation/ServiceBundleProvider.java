package app.presentation;

import kg.d_2;
import org.threeten.bp.format.DateTimeFormatter;
import wg.a_2;

/**
 * Bundles five DateTimeFormatter providers into one DateFormatters object.
 */
public final class ServiceBundleProvider implements d_2<DateFormatters> {
  private final a_2<DateTimeFormatter> month;

  private final a_2<DateTimeFormatter> monthYear;

  private final a_2<DateTimeFormatter> time;

  private final a_2<DateTimeFormatter> date;

  private final a_2<DateTimeFormatter> shortTextualDate;

  /**
   * All five parameters share one type, so swapping two of them still compiles but mislabels
   * formatters; wire them by name.
   */
  public ServiceBundleProvider(a_2<DateTimeFormatter> month,
      a_2<DateTimeFormatter> monthYear, a_2<DateTimeFormatter> time,
      a_2<DateTimeFormatter> date, a_2<DateTimeFormatter> shortTextualDate) {
    this.month = month;
    this.monthYear = monthYear;
    this.time = time;
    this.date = date;
    this.shortTextualDate = shortTextualDate;
  }

  @Override public DateFormatters get() {
    // Each formatter is fetched fresh on every get(), so a new bundle is built per call.
    return newInstance(month.get(), monthYear.get(), time.get(), date.get(), shortTextualDate.get());
  }

  public static ServiceBundleProvider create(a_2<DateTimeFormatter> month,
      a_2<DateTimeFormatter> monthYear, a_2<DateTimeFormatter> time,
      a_2<DateTimeFormatter> date, a_2<DateTimeFormatter> shortTextualDate) {
    return new ServiceBundleProvider(month, monthYear, time, date, shortTextualDate);
  }

  /**
   * The parameter order is month, month-year, time, date, short textual date, and must match the
   * DateFormatters constructor.
   */
  public static DateFormatters newInstance(DateTimeFormatter month, DateTimeFormatter monthYear,
      DateTimeFormatter time, DateTimeFormatter date, DateTimeFormatter shortTextualDate) {
    return new DateFormatters(month, monthYear, time, date, shortTextualDate);
  }
}
