package tracker;

import com.veltavik.recipient.ui.tracker.TrackerFragment;

import app.di.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TrackerFragment each time get() is called, passing it the bindings factory that
 * argsProvider returns at that moment.
 */
public final class TrackerFragmentFactory implements Factory<TrackerFragment> {
  private final Provider<ViewModelFactory.Creator> argsProvider;

  public TrackerFragmentFactory(Provider<ViewModelFactory.Creator> provider) {
    this.argsProvider = provider;
  }

  public static TrackerFragmentFactory create(Provider<ViewModelFactory.Creator> provider) {
    return new TrackerFragmentFactory(provider);
  }

  public static TrackerFragment newInstance(ViewModelFactory.Creator factory) {
    return new TrackerFragment(factory);
  }

  @Override
  public TrackerFragment get() {
    // argsProvider.get() runs on every call rather than once in the constructor.
    return newInstance(this.argsProvider.get());
  }
}
