package app.tracking;

import app.analytics2.ServiceRegistrar;
import app.analytics2.ServiceSource;
import app.analytics2.Tracker;
import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Tracker from a set of service registrars and a ServiceSource, with TrackingModule
 * doing the assembly.
 */
public final class AggregateProvider implements Factory<Tracker> {
  private final Provider<Set<ServiceRegistrar>> setProvider;

  private final Provider<ServiceSource> registrarProvider;

  public AggregateProvider(Provider<Set<ServiceRegistrar>> setProvider,
      Provider<ServiceSource> registrarProvider) {
    this.setProvider = setProvider;
    this.registrarProvider = registrarProvider;
  }

  @Override public Tracker get() {
    // The set and the source are fetched on each get(), so a new Tracker may be built on every
    // call.
    return provideAggregate(setProvider.get(), registrarProvider.get());
  }

  public static AggregateProvider create(Provider<Set<ServiceRegistrar>> setProvider,
      Provider<ServiceSource> registrarProvider) {
    return new AggregateProvider(setProvider, registrarProvider);
  }

  public static Tracker provideAggregate(Set<ServiceRegistrar> set, ServiceSource registrar) {
    // An empty registrar set is passed on unchanged; how it is handled is up to TrackingModule.
    return Preconditions.checkNotNullFromProvides(TrackingModule.Providers.createEventTracker(set, registrar));
  }
}
