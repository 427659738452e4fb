/*
 * Supplies the Repository returned by ProvidersModule.providers.repository() and rejects null,
 * through one lazily created shared factory instance.
 */
package app.di;

import data.Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the {@link Repository}. */
public final class RepositoryProvider implements Factory<Repository> {
  @Override
  public Repository get() {
    return provide();
  }

  public static RepositoryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, so any sharing of one Repository is up to repository().
   */
  public static Repository provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.repository());
  }

  private static final class InstanceHolder {
    private static final RepositoryProvider INSTANCE = new RepositoryProvider();
  }
}
