/*
 * Not a Factory itself. build(count) reads the store provider on each call and forwards the count
 * and store to newInstance, which calls the plugin constructor. IndexedLoaderAdapter exposes
 * build() through the plugin's Factory interface.
 */
package app.tracking;

import app.preferences.PreferenceDataSource;
import javax.inject.Provider;

/**
 * Creates FirestoreReadsPlugin instances for a given count, pairing each with a
 * PreferenceDataSource.
 */
public final class IndexedLoaderFactory {
  private final Provider<PreferenceDataSource> storeProvider;

  public IndexedLoaderFactory(Provider<PreferenceDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The count is passed through unchecked.
   */
  public FirestoreReadsPlugin build(int count) {
    return newInstance(count, storeProvider.get());
  }

  public static IndexedLoaderFactory create(Provider<PreferenceDataSource> storeProvider) {
    return new IndexedLoaderFactory(storeProvider);
  }

  public static FirestoreReadsPlugin newInstance(int count, PreferenceDataSource store) {
    return new FirestoreReadsPlugin(count, store);
  }
}
