package app.presentation;

import android.app.Application;
import app.res.ids2.DateRanges;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an AndroidHistoryTextFormatter from the Application, the shared DateFormatters and
 * DateRanges.
 */
public final class ContextServiceProvider implements Factory<AndroidHistoryTextFormatter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DateFormatters> dependencyProvider;

  private final Provider<DateRanges> settingsProvider;

  public ContextServiceProvider(Provider<Application> applicationProvider,
      Provider<DateFormatters> dependencyProvider, Provider<DateRanges> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public AndroidHistoryTextFormatter get() {
    // All three inputs are fetched on each get(), so every call yields a new formatter built from
    // the current inputs.
    return newInstance(applicationProvider.get(), dependencyProvider.get(), settingsProvider.get());
  }

  public static ContextServiceProvider create(Provider<Application> applicationProvider,
      Provider<DateFormatters> dependencyProvider, Provider<DateRanges> settingsProvider) {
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
