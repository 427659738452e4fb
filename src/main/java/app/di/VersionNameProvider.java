/*
 * Supplies the string from ProvidersModule.providers.secondString() and rejects null, through one
 * lazily created shared factory instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ProvidersModule}. */
public final class VersionNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersionNameProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This reads secondString() of ProvidersModule, not the ConfigModule method of the same name.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.secondString());
  }

  private static final class InstanceHolder {
    private static final VersionNameProvider INSTANCE = new VersionNameProvider();
  }
}
