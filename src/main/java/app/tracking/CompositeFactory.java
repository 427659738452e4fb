package app.tracking;

import kg.d_2;
import wg.a_2;

/**
 * Combines the details-screen event factory and the active-packages factory into one
 * TrackingEventFactory.
 */
public final class CompositeFactory implements d_2<TrackingEventFactory> {
  private final a_2<DetailsScreenReachedEvent.Factory> firstProvider;

  private final a_2<ActivePackagesPlugin.ActivePackagesFactory> secondProvider;

  public CompositeFactory(a_2<DetailsScreenReachedEvent.Factory> firstProvider,
      a_2<ActivePackagesPlugin.ActivePackagesFactory> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override public TrackingEventFactory get() {
    // Both factories are fetched on every get(), so each call yields a new TrackingEventFactory.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CompositeFactory create(
      a_2<DetailsScreenReachedEvent.Factory> firstProvider,
      a_2<ActivePackagesPlugin.ActivePackagesFactory> secondProvider) {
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
