package app.di;

import data.Repository;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;
import scheduling.Scheduler;

/** Dagger factory for the {@link Scheduler}, built from the {@link Repository}. */
public final class SchedulerProvider implements Factory<Scheduler> {
  private final Provider<Repository> schedulerProvider;

  public SchedulerProvider(Provider<Repository> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Scheduler get() {
    // The repository is resolved on each get and passed to the module.
    return provideScheduler(schedulerProvider.get());
  }

  public static SchedulerProvider create(Provider<Repository> schedulerProvider) {
    return new SchedulerProvider(schedulerProvider);
  }

  /**
   * Static entry point lets the component bypass the factory object.
   */
  public static Scheduler provideScheduler(Repository schedulerPrefs) {
    // A null scheduler from the module throws here.
    return Preconditions.checkNotNull(ProvidersModule.providers.scheduler(schedulerPrefs));
  }
}
