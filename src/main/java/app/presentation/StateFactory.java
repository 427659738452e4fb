package app.presentation;

import app.di.set.ConfigSource;
import kg.d_2;
import app.preferences.PreferenceDataSource;
import wg.a_2;

/**
 * Creates an OnboardingState from a preference store and a ConfigSource; the ConfigSource is what
 * the clockProvider field supplies.
 */
public final class StateFactory implements d_2<OnboardingState> {
  private final a_2<PreferenceDataSource> storeProvider;

  private final a_2<ConfigSource> clockProvider;

  public StateFactory(a_2<PreferenceDataSource> storeProvider,
      a_2<ConfigSource> clockProvider) {
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  @Override public OnboardingState get() {
    // Both inputs are fetched on each get(), so every call yields a new OnboardingState.
    return newInstance(storeProvider.get(), clockProvider.get());
  }

  public static StateFactory create(a_2<PreferenceDataSource> storeProvider,
      a_2<ConfigSource> clockProvider) {
    return new StateFactory(storeProvider, clockProvider);
  }

  /**
   * The argument order must match the OnboardingState constructor: store first, ConfigSource
   * second.
   */
  public static OnboardingState newInstance(PreferenceDataSource store, ConfigSource clock) {
    return new OnboardingState(store, clock);
  }
}
