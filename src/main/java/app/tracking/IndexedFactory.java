/*
 * Not a Factory itself. A caller passes a count to build(), which reads the store provider at that
 * moment and forwards both values to newInstance. IndexedFactoryAdapter exposes build() through
 * the ActivePackagesFactory interface.
 */
package app.tracking;

import app.preferences.PreferenceDataSource;
import javax.inject.Provider;

/**
 * Creates ActivePackagesPlugin instances for a given count, pairing each with a
 * PreferenceDataSource.
 */
public final class IndexedFactory {
  private final Provider<PreferenceDataSource> storeProvider;

  public IndexedFactory(Provider<PreferenceDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The count is forwarded unchecked, so zero or negative values reach the plugin as given.
   */
  public ActivePackagesPlugin build(int count) {
    return newInstance(count, storeProvider.get());
  }

  public static IndexedFactory create(Provider<PreferenceDataSource> storeProvider) {
    return new IndexedFactory(storeProvider);
  }

  public static ActivePackagesPlugin newInstance(int count, PreferenceDataSource store) {
    return new ActivePackagesPlugin(count, store);
  }
}
