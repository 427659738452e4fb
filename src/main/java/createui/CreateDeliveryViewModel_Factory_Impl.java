/*
 * Adapts CreateDeliveryViewModel_Factory to the ViewModelCreator interface, so the view model can
 * be built from a SavedStateHandle alone.
 */
package createui;

import androidx.lifecycle.SavedStateHandle;
import app.di.ViewModelCreator;
import com.veltavik.recipient.ui.create.CreateDeliveryViewModel;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/** The view-model creator for the add/edit dialog, registered in the graph's creator map. */
public final class CreateDeliveryViewModel_Factory_Impl implements ViewModelCreator<CreateDeliveryViewModel> {
  private final CreateDeliveryViewModel_Factory delegateFactory;

  /**
   * Package-private: outside this package, instances come only from createFactoryProvider.
   */
  CreateDeliveryViewModel_Factory_Impl(CreateDeliveryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateDeliveryViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ViewModelCreator<CreateDeliveryViewModel>> createFactoryProvider(CreateDeliveryViewModel_Factory delegateFactory) {
    // The returned provider always yields this one creator instance, which builds a new view model
    // on each create call.
    return InstanceFactory.create(new CreateDeliveryViewModel_Factory_Impl(delegateFactory));
  }
}
