package tracker;

import com.veltavik.recipient.ui.tracker.TrackerFragment;

import app.di.ProfileFragmentBindings;

/**
 * Builds a TrackerFragment each time get() is called, passing it the bindings factory that
 * argsProvider returns at that moment.
 */
public final class TrackerFragmentFactory implements kg.d_2<TrackerFragment> {
  private final wg.a_2<ProfileFragmentBindings.Factory> argsProvider;

  public TrackerFragmentFactory(wg.a_2<ProfileFragmentBindings.Factory> provider) {
    this.argsProvider = provider;
  }

  public static TrackerFragmentFactory create(wg.a_2<ProfileFragmentBindings.Factory> provider) {
    return new TrackerFragmentFactory(provider);
  }

  public static TrackerFragment newInstance(ProfileFragmentBindings.Factory factory) {
    return new TrackerFragment(factory);
  }

  @Override
  public TrackerFragment get() {
    // argsProvider.get() runs on every call rather than once in the constructor.
    return newInstance(this.argsProvider.get());
  }
}
