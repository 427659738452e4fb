package tracker;

import androidx.lifecycle.l0_2;

import com.veltavik.recipient.ui.tracker.TrackerViewModel;

import z8.ViewModelCreator;

/**
 * Adapts the builder to ViewModelCreator. Every create call builds a new TrackerViewModel for the
 * given handle.
 */
public final class TrackerViewModelFactory implements ViewModelCreator {
  private final TrackerViewModelFactoryBuilder builder;

  TrackerViewModelFactory(TrackerViewModelFactoryBuilder trackerViewModelFactoryBuilder) {
    this.builder = trackerViewModelFactoryBuilder;
  }

  public static wg.a_2<Object> create(TrackerViewModelFactoryBuilder trackerViewModelFactoryBuilder) {
    // A new TrackerViewModelFactory is made here and handed to kg.e_2.a.
    return kg.e_2.a(new TrackerViewModelFactory(trackerViewModelFactoryBuilder));
  }

  @Override // z8.ViewModelCreator
  public TrackerViewModel create(l0_2 owner) {
    return this.builder.createViewModel(owner);
  }
}
