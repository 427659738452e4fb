package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ConfigModule}. */
public final class SixthStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SixthStringProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the config module returns null.
    return Preconditions.checkNotNull(ConfigModule.config.secondString());
  }

  private static final class InstanceHolder {
    private static final SixthStringProvider INSTANCE = new SixthStringProvider();
  }
}
