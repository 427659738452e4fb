/*
 * Supplies the string from ConfigModule.config.secondString() and rejects null, through one lazily
 * created shared factory instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ConfigModule}. */
public final class VerifyEmailUrlProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailUrlProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if secondString() returns null, so consumers never receive null.
   */
  public static String provide() {
    return Preconditions.checkNotNull(ConfigModule.config.secondString());
  }

  private static final class InstanceHolder {
    private static final VerifyEmailUrlProvider INSTANCE = new VerifyEmailUrlProvider();
  }
}
