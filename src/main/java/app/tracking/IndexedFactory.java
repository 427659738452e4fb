package app.tracking;

import app.preferences.PreferenceDataSource;
import javax.inject.Provider;

/**
 * Creates ActivePackagesPlugin instances for a given journey size, pairing each with a
 * PreferenceDataSource.
 */
public final class IndexedFactory {
  private final Provider<PreferenceDataSource> storeProvider;

  public IndexedFactory(Provider<PreferenceDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The store is fetched per build, so every plugin receives whatever the store provider yields at
   * that moment.
   */
  public ActivePackagesPlugin build(int journeySize) {
    return newInstance(journeySize, storeProvider.get());
  }

  public static IndexedFactory create(Provider<PreferenceDataSource> storeProvider) {
    return new IndexedFactory(storeProvider);
  }

  public static ActivePackagesPlugin newInstance(int journeySize, PreferenceDataSource store) {
    return new ActivePackagesPlugin(journeySize, store);
  }
}
