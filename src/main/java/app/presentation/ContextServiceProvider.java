package app.presentation;

import android.app.Application;
import app.res.ids2.DateRanges;
import kg.d_2;
import wg.a_2;

/**
 * Creates an AndroidHistoryTextFormatter from the Application, the shared DateFormatters and
 * DateRanges.
 */
public final class ContextServiceProvider implements d_2<AndroidHistoryTextFormatter> {
  private final a_2<Application> applicationProvider;

  private final a_2<DateFormatters> dependencyProvider;

  private final a_2<DateRanges> settingsProvider;

  public ContextServiceProvider(a_2<Application> applicationProvider,
      a_2<DateFormatters> dependencyProvider, a_2<DateRanges> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public AndroidHistoryTextFormatter get() {
    // All three inputs are fetched on each get(), so every call yields a new formatter built from
    // the current inputs.
    return newInstance(applicationProvider.get(), dependencyProvider.get(), settingsProvider.get());
  }

  public static ContextServiceProvider create(a_2<Application> applicationProvider,
      a_2<DateFormatters> dependencyProvider, a_2<DateRanges> settingsProvider) {
    return new ContextServiceProvider(applicationProvider, dependencyProvider, settingsProvider);
  }

  /**
   * The argument order must match the AndroidHistoryTextFormatter constructor: context,
   * formatters, then date ranges.
   */
  public static AndroidHistoryTextFormatter newInstance(Application context,
      DateFormatters dependency, DateRanges settings) {
    return new AndroidHistoryTextFormatter(context, dependency, settings);
  }
}
