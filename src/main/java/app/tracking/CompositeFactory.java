/*
 * Builds a TrackingEventFactory from two creation factories, one for details-screen events and one
 * for active-packages plugins. get() takes one of each from its provider, and newInstance passes
 * them to the constructor, so each get() returns a new TrackingEventFactory.
 */
package app.tracking;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory<TrackingEventFactory> {
  private final Provider<DetailsScreenReachedEvent.Factory> detailsScreenReachedProvider;

  /**
   * When this is supplied through IndexedFactoryAdapter.provider, each get() here returns that
   * same adapter instance.
   */
  private final Provider<ActivePackagesPlugin.ActivePackagesFactory> activePackagesProvider;

  public CompositeFactory(Provider<DetailsScreenReachedEvent.Factory> detailsScreenReachedProvider,
      Provider<ActivePackagesPlugin.ActivePackagesFactory> activePackagesProvider) {
    this.detailsScreenReachedProvider = detailsScreenReachedProvider;
    this.activePackagesProvider = activePackagesProvider;
  }

  @Override public TrackingEventFactory get() {
    return newInstance(detailsScreenReachedProvider.get(), activePackagesProvider.get());
  }

  public static CompositeFactory create(
      Provider<DetailsScreenReachedEvent.Factory> detailsScreenReachedProvider,
      Provider<ActivePackagesPlugin.ActivePackagesFactory> activePackagesProvider) {
    return new CompositeFactory(detailsScreenReachedProvider, activePackagesProvider);
  }

  /**
   * The details-screen factory comes first and the active-packages factory second, which is the
   * order the TrackingEventFactory constructor takes them.
   */
  public static TrackingEventFactory newInstance(DetailsScreenReachedEvent.Factory detailsScreenReached,
      ActivePackagesPlugin.ActivePackagesFactory activePackages) {
    return new TrackingEventFactory(detailsScreenReached, activePackages);
  }
}
