package app.modules;

import androidx.lifecycle.Lifecycle;
import kg.d_2;
import kg.g_2;

/**
 * Supplies a Lifecycle with no inputs, so one stateless shared instance is enough.
 */
public final class LifecycleProvider implements d_2<Lifecycle> {
  public static LifecycleProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override public Lifecycle get() {
    return provideLifecycle();
  }

  public static Lifecycle provideLifecycle() {
    // The module's result passes through g_2.c before it is returned.
    return g_2.c(AppModule.Companion.provideLifecycle());
  }

  private static final class SingletonHolder {
    private static final LifecycleProvider INSTANCE = new LifecycleProvider();
  }
}
