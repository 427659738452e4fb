/*
 * Supplies a Lifecycle from the app module's argument-free provideLifecycle(). get() and the
 * static provideLifecycle() return the same checked result, and getInstance() shares one stateless
 * factory.
 */
package app.modules;

import androidx.lifecycle.Lifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleProvider implements Factory<Lifecycle> {
  public static LifecycleProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public Lifecycle get() {
    return provideLifecycle();
  }

  public static Lifecycle provideLifecycle() {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLifecycle());
  }

  /**
   * Created on the first getInstance() call and guarded by JVM class initialization.
   */
  private static final class SingletonHolder {
    private static final LifecycleProvider INSTANCE = new LifecycleProvider();
  }
}
