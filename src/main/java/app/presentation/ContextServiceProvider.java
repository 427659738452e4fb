/*
 * Creates an AndroidHistoryTextFormatter from the Application, a DateFormatters bundle and a
 * DateRanges value. get() pulls one value from each of the three providers and passes them to the
 * static newInstance. Because newInstance calls the constructor, each get() returns a new
 * formatter.
 */
package app.presentation;

import android.app.Application;
import app.res.ids2.DateRanges;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextServiceProvider implements Factory<AndroidHistoryTextFormatter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DateFormatters> dateFormattersProvider;

  /**
   * Supplies the DateRanges value, which is passed as the third constructor argument.
   */
  private final Provider<DateRanges> timeFactoryProvider;

  public ContextServiceProvider(Provider<Application> applicationProvider,
      Provider<DateFormatters> dateFormattersProvider, Provider<DateRanges> timeFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dateFormattersProvider = dateFormattersProvider;
    this.timeFactoryProvider = timeFactoryProvider;
  }

  @Override public AndroidHistoryTextFormatter get() {
    return newInstance(applicationProvider.get(), dateFormattersProvider.get(), timeFactoryProvider.get());
  }

  public static ContextServiceProvider create(Provider<Application> applicationProvider,
      Provider<DateFormatters> dateFormattersProvider, Provider<DateRanges> timeFactoryProvider) {
    return new ContextServiceProvider(applicationProvider, dateFormattersProvider, timeFactoryProvider);
  }

  /**
   * Can be called directly without a factory instance. It passes the arguments straight to the
   * constructor in the same order.
   */
  public static AndroidHistoryTextFormatter newInstance(Application context,
      DateFormatters dateFormatters, DateRanges timeFactory) {
    return new AndroidHistoryTextFormatter(context, dateFormatters, timeFactory);
  }
}
