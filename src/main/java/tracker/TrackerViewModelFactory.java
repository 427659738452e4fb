/*
 * Adapts a TrackerViewModelFactoryBuilder to ViewModelCreator, so each create call builds a new
 * TrackerViewModel for the given SavedStateHandle.
 */
package tracker;

import androidx.lifecycle.SavedStateHandle;

import com.veltavik.recipient.ui.tracker.TrackerViewModel;

import app.di.ViewModelCreator;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TrackerViewModelFactory implements ViewModelCreator<TrackerViewModel> {
  private final TrackerViewModelFactoryBuilder builder;

  TrackerViewModelFactory(TrackerViewModelFactoryBuilder trackerViewModelFactoryBuilder) {
    this.builder = trackerViewModelFactoryBuilder;
  }

  /**
   * The returned provider gives back this same adapter on every get call.
   */
  public static Provider<ViewModelCreator<?>> create(TrackerViewModelFactoryBuilder trackerViewModelFactoryBuilder) {
    // A new TrackerViewModelFactory is made here and handed to InstanceFactory.create.
    return InstanceFactory.create(new TrackerViewModelFactory(trackerViewModelFactoryBuilder));
  }

  @Override // app.di.ViewModelCreator
  public TrackerViewModel create(SavedStateHandle handle) {
    // The builder fetches the dependencies from its providers again on each call.
    return this.builder.createViewModel(handle);
  }
}
