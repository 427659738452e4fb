package tracker;

import com.veltavik.recipient.ui.tracker.TrackerFragment;

import app.di.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TrackerFragment each time get() is called, passing it the view-model factory creator that
 * factoryProvider returns at that moment.
 */
public final class TrackerFragmentFactory implements Factory<TrackerFragment> {
  private final Provider<ViewModelFactory.Creator> factoryProvider;

  public TrackerFragmentFactory(Provider<ViewModelFactory.Creator> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static TrackerFragmentFactory create(Provider<ViewModelFactory.Creator> factoryProvider) {
    return new TrackerFragmentFactory(factoryProvider);
  }

  public static TrackerFragment newInstance(ViewModelFactory.Creator factory) {
    return new TrackerFragment(factory);
  }

  @Override
  public TrackerFragment get() {
    // factoryProvider.get() runs on every call rather than once in the constructor.
    return newInstance(this.factoryProvider.get());
  }
}
