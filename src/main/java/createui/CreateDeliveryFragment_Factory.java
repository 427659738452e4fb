/*
 * Passes the ViewModelFactory.Creator to CreateDeliveryFragment's constructor. The provider is
 * read on every get, so each fragment receives whatever the provider returns at that moment.
 */
package createui;

import app.di.ViewModelFactory;
import com.veltavik.recipient.ui.create.CreateDeliveryFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds a new add/edit dialog fragment on each get(). */
public final class CreateDeliveryFragment_Factory implements Factory<CreateDeliveryFragment> {
  private final Provider<ViewModelFactory.Creator> factoryProvider;

  public CreateDeliveryFragment_Factory(Provider<ViewModelFactory.Creator> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * A static form of the constructor.
   */
  public static CreateDeliveryFragment_Factory create(Provider<ViewModelFactory.Creator> factoryProvider) {
    return new CreateDeliveryFragment_Factory(factoryProvider);
  }

  @Override
  public CreateDeliveryFragment get() {
    return new CreateDeliveryFragment(factoryProvider.get());
  }
}
