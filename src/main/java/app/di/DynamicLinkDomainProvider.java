/*
 * Supplies the string from ConfigModule.config.thirdString() and rejects null; the source is
 * ConfigModule, not ProvidersModule.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ConfigModule}. */
public final class DynamicLinkDomainProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DynamicLinkDomainProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(ConfigModule.config.thirdString());
  }

  /**
   * Holder idiom: the instance is built on the first getInstance() call, and class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final DynamicLinkDomainProvider INSTANCE = new DynamicLinkDomainProvider();
  }
}
