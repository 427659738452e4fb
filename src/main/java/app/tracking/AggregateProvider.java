/*
 * Supplies the Tracker for injection. get() fetches the set of ServiceRegistrar plugins and a
 * ServiceSource, then the static provideAggregate hands both to the tracking module's
 * createEventTracker and rejects a null result.
 */
package app.tracking;

import app.analytics2.ServiceRegistrar;
import app.analytics2.ServiceSource;
import app.analytics2.Tracker;
import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AggregateProvider implements Factory<Tracker> {
  /**
   * Yields the whole Set at once. An empty set is passed through unchanged, and what the tracker
   * does with it is left to the module.
   */
  private final Provider<Set<ServiceRegistrar>> pluginsProvider;

  private final Provider<ServiceSource> throttlerProvider;

  public AggregateProvider(Provider<Set<ServiceRegistrar>> pluginsProvider,
      Provider<ServiceSource> throttlerProvider) {
    this.pluginsProvider = pluginsProvider;
    this.throttlerProvider = throttlerProvider;
  }

  @Override public Tracker get() {
    return provideAggregate(pluginsProvider.get(), throttlerProvider.get());
  }

  public static AggregateProvider create(Provider<Set<ServiceRegistrar>> pluginsProvider,
      Provider<ServiceSource> throttlerProvider) {
    return new AggregateProvider(pluginsProvider, throttlerProvider);
  }

  public static Tracker provideAggregate(Set<ServiceRegistrar> plugins, ServiceSource throttler) {
    return Preconditions.checkNotNullFromProvides(TrackingModule.Providers.createEventTracker(plugins, throttler));
  }
}
