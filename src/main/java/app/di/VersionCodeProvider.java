/*
 * Supplies the int from ProvidersModule.providers.integer(), which get() boxes to an Integer.
 */
package app.di;

import dagger.internal.Factory;

/** Dagger factory for an int value from {@link ProvidersModule}. */
public final class VersionCodeProvider implements Factory<Integer> {
  @Override
  public Integer get() {
    return provide();
  }

  public static VersionCodeProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is needed because the value is a primitive int; get() autoboxes it.
   */
  public static int provide() {
    return ProvidersModule.providers.integer();
  }

  private static final class InstanceHolder {
    private static final VersionCodeProvider INSTANCE = new VersionCodeProvider();
  }
}
