package app.presentation;

import android.content.Context;
import com.veltavik.recipient.utils.StatusFormatter;
import app.res.ids2.DateRanges;
import kg.d_2;
import org.threeten.bp.format.DateTimeFormatter;
import wg.a_2;

/**
 * Creates a StatusFormatter from a Context, a time formatter, a date formatter and DateRanges.
 */
public final class StatusFormatterProvider implements d_2<StatusFormatter> {
  private final a_2<Context> contextProvider;

  private final a_2<DateTimeFormatter> timeFormatterProvider;

  private final a_2<DateTimeFormatter> dateFormatterProvider;

  private final a_2<DateRanges> dateRangesProvider;

  /**
   * The time and date formatters share one type, so swapping them still compiles but formats
   * statuses wrongly.
   */
  public StatusFormatterProvider(a_2<Context> contextProvider,
      a_2<DateTimeFormatter> timeFormatterProvider,
      a_2<DateTimeFormatter> dateFormatterProvider, a_2<DateRanges> dateRangesProvider) {
    this.contextProvider = contextProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateRangesProvider = dateRangesProvider;
  }

  @Override public StatusFormatter get() {
    // All four inputs are fetched on each get(), so every call yields a new StatusFormatter.
    return newInstance(contextProvider.get(), timeFormatterProvider.get(), dateFormatterProvider.get(), dateRangesProvider.get());
  }

  public static StatusFormatterProvider create(a_2<Context> contextProvider,
      a_2<DateTimeFormatter> timeFormatterProvider,
      a_2<DateTimeFormatter> dateFormatterProvider, a_2<DateRanges> dateRangesProvider) {
    return new StatusFormatterProvider(contextProvider, timeFormatterProvider, dateFormatterProvider, dateRangesProvider);
  }

  /**
   * The argument order must match the StatusFormatter constructor: context, time formatter, date
   * formatter, then date ranges.
   */
  public static StatusFormatter newInstance(Context context, DateTimeFormatter timeFormatter,
      DateTimeFormatter dateFormatter, DateRanges dateRanges) {
    return new StatusFormatter(context, timeFormatter, dateFormatter, dateRanges);
  }
}
