/*
 * Supplies the string from ConfigModule.config.firstString() and rejects null, through one lazily
 * created shared factory instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ConfigModule}. */
public final class PackageNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageNameProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException rather than returning null when firstString() yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ConfigModule.config.firstString());
  }

  private static final class InstanceHolder {
    private static final PackageNameProvider INSTANCE = new PackageNameProvider();
  }
}
