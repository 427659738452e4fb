package app.tracking;

import analytics.ServiceRegistrar;
import analytics.ServiceSource;
import analytics.Tracker;
import java.util.Set;
import kg.d_2;
import kg.g_2;
import wg.a_2;

/**
 * Builds the Tracker from a set of service registrars and a ServiceSource, with TrackingModule
 * doing the assembly.
 */
public final class AggregateProvider implements d_2<Tracker> {
  private final a_2<Set<ServiceRegistrar>> setProvider;

  private final a_2<ServiceSource> registrarProvider;

  public AggregateProvider(a_2<Set<ServiceRegistrar>> setProvider,
      a_2<ServiceSource> registrarProvider) {
    this.setProvider = setProvider;
    this.registrarProvider = registrarProvider;
  }

  @Override public Tracker get() {
    // The set and the source are fetched on each get(), so a new Tracker may be built on every
    // call.
    return provideAggregate(setProvider.get(), registrarProvider.get());
  }

  public static AggregateProvider create(a_2<Set<ServiceRegistrar>> setProvider,
      a_2<ServiceSource> registrarProvider) {
    return new AggregateProvider(setProvider, registrarProvider);
  }

  public static Tracker provideAggregate(Set<ServiceRegistrar> set, ServiceSource registrar) {
    // An empty registrar set is passed on unchanged; how it is handled is up to TrackingModule.
    return g_2.c(TrackingModule.INSTANCE.provideTracker(set, registrar));
  }
}
