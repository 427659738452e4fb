/*
 * Creates an OnboardingState for injection. get() fetches a preference store and a ConfigSource
 * from their providers and passes them to the static newInstance. Because newInstance calls the
 * constructor, each get() returns a new state object.
 */
package app.presentation;

import app.di.set.ConfigSource;
import dagger.internal.Factory;
import app.preferences.PreferenceDataSource;
import javax.inject.Provider;

/**
 * Creates an OnboardingState from a preference store and a ConfigSource; the ConfigSource is what
 * the loggerProvider field supplies.
 */
public final class StateFactory implements Factory<OnboardingState> {
  private final Provider<PreferenceDataSource> storeProvider;

  private final Provider<ConfigSource> loggerProvider;

  public StateFactory(Provider<PreferenceDataSource> storeProvider,
      Provider<ConfigSource> loggerProvider) {
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override public OnboardingState get() {
    return newInstance(storeProvider.get(), loggerProvider.get());
  }

  public static StateFactory create(Provider<PreferenceDataSource> storeProvider,
      Provider<ConfigSource> loggerProvider) {
    return new StateFactory(storeProvider, loggerProvider);
  }

  /**
   * The store comes first and the ConfigSource second, matching the OnboardingState constructor.
   */
  public static OnboardingState newInstance(PreferenceDataSource store, ConfigSource logger) {
    return new OnboardingState(store, logger);
  }
}
