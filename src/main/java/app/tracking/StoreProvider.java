/*
 * Supplies the PreferenceDataSource for injection. get() obtains a PreferenceDataSource.Factory
 * from its provider and passes it to the static provideStore. There the tracking module's
 * createThrottlePreferences builds the store, and a null result is rejected.
 */
package app.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences.PreferenceDataSource;
import javax.inject.Provider;

public final class StoreProvider implements Factory<PreferenceDataSource> {
  private final Provider<PreferenceDataSource.Factory> builderProvider;

  public StoreProvider(Provider<PreferenceDataSource.Factory> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override public PreferenceDataSource get() {
    return provideStore(builderProvider.get());
  }

  public static StoreProvider create(Provider<PreferenceDataSource.Factory> builderProvider) {
    return new StoreProvider(builderProvider);
  }

  public static PreferenceDataSource provideStore(PreferenceDataSource.Factory builder) {
    // A null from the module raises a NullPointerException here, when the store is provided,
    // rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(TrackingModule.Providers.createThrottlePreferences(builder));
  }
}
