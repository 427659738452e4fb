/*
 * Supplies the CoroutineScope returned by ProvidersModule.providers.scheduler() and rejects null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/** Dagger factory for the app-wide {@link CoroutineScope}. */
public final class SchedulerProvider implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScheduler();
  }

  /**
   * Unlike the holder-based factories, create() builds a new factory object on each call. The
   * factory holds no state, so all copies behave alike.
   */
  public static SchedulerProvider create() {
    return new SchedulerProvider();
  }

  public static CoroutineScope provideScheduler() {
    return Preconditions.checkNotNull(ProvidersModule.providers.scheduler());
  }
}
