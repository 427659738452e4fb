/*
 * Supplies the string from ProvidersModule.providers.thirdString() and rejects null, through one
 * lazily created shared factory instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ProvidersModule}. */
public final class ProductNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductNameProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This reads thirdString() of ProvidersModule, not of ConfigModule. A null result throws a
   * NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ProvidersModule.providers.thirdString());
  }

  private static final class InstanceHolder {
    private static final ProductNameProvider INSTANCE = new ProductNameProvider();
  }
}
