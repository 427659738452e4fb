package app.tracking;

import app.preferences.PreferenceDataSource;
import wg.a_2;

/**
 * Creates ActivePackagesPlugin instances for a given journey size, pairing each with a
 * PreferenceDataSource.
 */
public final class IndexedFactory {
  private final a_2<PreferenceDataSource> storeProvider;

  public IndexedFactory(a_2<PreferenceDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The store is fetched per build, so every plugin receives whatever the store provider yields at
   * that moment.
   */
  public ActivePackagesPlugin build(int journeySize) {
    return newInstance(journeySize, storeProvider.get());
  }

  public static IndexedFactory create(a_2<PreferenceDataSource> storeProvider) {
    return new IndexedFactory(storeProvider);
  }

  public static ActivePackagesPlugin newInstance(int journeySize, PreferenceDataSource store) {
    return new ActivePackagesPlugin(journeySize, store);
  }
}
