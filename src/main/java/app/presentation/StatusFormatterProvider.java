/*
 * Creates a StatusFormatter from a Context, two DateTimeFormatters and a DateRanges value. get()
 * reads the four providers and hands the values to the static newInstance. Because newInstance
 * calls the constructor, each get() returns a new formatter.
 */
package app.presentation;

import android.content.Context;
import com.veltavik.recipient.utils.StatusFormatter;
import app.res.ids2.DateRanges;
import dagger.internal.Factory;
import org.threeten.bp.format.DateTimeFormatter;
import javax.inject.Provider;

public final class StatusFormatterProvider implements Factory<StatusFormatter> {
  private final Provider<Context> contextProvider;

  /**
   * The time and date formatters share one type, so only their position tells them apart. The time
   * formatter is always second and the date formatter third, in the constructor, in create() and
   * in newInstance.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateRanges> dateRangesProvider;

  public StatusFormatterProvider(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider, Provider<DateRanges> dateRangesProvider) {
    this.contextProvider = contextProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateRangesProvider = dateRangesProvider;
  }

  @Override public StatusFormatter get() {
    return newInstance(contextProvider.get(), timeFormatterProvider.get(), dateFormatterProvider.get(), dateRangesProvider.get());
  }

  public static StatusFormatterProvider create(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider, Provider<DateRanges> dateRangesProvider) {
    return new StatusFormatterProvider(contextProvider, timeFormatterProvider, dateFormatterProvider, dateRangesProvider);
  }

  /**
   * Can be called directly without a factory instance. The argument order mirrors the
   * StatusFormatter constructor.
   */
  public static StatusFormatter newInstance(Context context, DateTimeFormatter timeFormatter,
      DateTimeFormatter dateFormatter, DateRanges dateRanges) {
    return new StatusFormatter(context, timeFormatter, dateFormatter, dateRanges);
  }
}
