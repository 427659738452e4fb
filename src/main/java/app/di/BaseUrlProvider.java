/*
 * Supplies the string returned by ProvidersModule.providers.fourthString() and rejects null,
 * through one lazily created shared instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ProvidersModule}. */
public final class BaseUrlProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseUrlProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so both paths apply the same null check.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.fourthString());
  }

  private static final class InstanceHolder {
    private static final BaseUrlProvider INSTANCE = new BaseUrlProvider();
  }
}
