package app.tracking;

import kg.d_2;
import kg.g_2;
import app.preferences.PreferenceDataSource;
import wg.a_2;

/**
 * Builds the PreferenceDataSource used by tracking from a builder that TrackingModule configures.
 */
public final class StoreProvider implements d_2<PreferenceDataSource> {
  private final a_2<PreferenceDataSource.Builder> builderProvider;

  public StoreProvider(a_2<PreferenceDataSource.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override public PreferenceDataSource get() {
    // The builder is fetched per get(); this class keeps no store instance.
    return provideStore(builderProvider.get());
  }

  public static StoreProvider create(a_2<PreferenceDataSource.Builder> builderProvider) {
    return new StoreProvider(builderProvider);
  }

  public static PreferenceDataSource provideStore(PreferenceDataSource.Builder builder) {
    return g_2.c(TrackingModule.INSTANCE.provideStore(builder));
  }
}
