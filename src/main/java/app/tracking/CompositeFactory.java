package app.tracking;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Combines the details-screen event factory and the active-packages factory into one
 * TrackingEventFactory.
 */
public final class CompositeFactory implements Factory<TrackingEventFactory> {
  private final Provider<DetailsScreenReachedEvent.Factory> firstProvider;

  private final Provider<ActivePackagesPlugin.ActivePackagesFactory> secondProvider;

  public CompositeFactory(Provider<DetailsScreenReachedEvent.Factory> firstProvider,
      Provider<ActivePackagesPlugin.ActivePackagesFactory> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override public TrackingEventFactory get() {
    // Both factories are fetched on every get(), so each call yields a new TrackingEventFactory.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CompositeFactory create(
      Provider<DetailsScreenReachedEvent.Factory> firstProvider,
      Provider<ActivePackagesPlugin.ActivePackagesFactory> secondProvider) {
    return new CompositeFactory(firstProvider, secondProvider);
  }

  /**
   * The argument order must match the TrackingEventFactory constructor: details factory first,
   * active-packages factory second.
   */
  public static TrackingEventFactory newInstance(DetailsScreenReachedEvent.Factory first,
      ActivePackagesPlugin.ActivePackagesFactory second) {
    return new TrackingEventFactory(first, second);
  }
}
