package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for a string from {@link ConfigModule}. */
public final class FifthStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FifthStringProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null value from the config module.
    return Preconditions.checkNotNull(ConfigModule.config.firstString());
  }

  private static final class InstanceHolder {
    private static final FifthStringProvider INSTANCE = new FifthStringProvider();
  }
}
