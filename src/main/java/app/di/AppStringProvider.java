/*
 * Supplies the string returned by ProvidersModule.providers.appString() and throws a
 * NullPointerException if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the app string from {@link ProvidersModule}. */
public final class AppStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppStringProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.appString());
  }

  /**
   * The nested holder class is initialized only when getInstance() first touches it, so the shared
   * instance is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AppStringProvider INSTANCE = new AppStringProvider();
  }
}
