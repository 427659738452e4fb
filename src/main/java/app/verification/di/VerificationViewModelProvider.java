/*
 * Adapts VerificationViewModelFactory to the ViewModelCreator interface: create forwards the
 * SavedStateHandle to the factory. The static create wraps one new adapter in an InstanceFactory,
 * so injection code can register it as a Provider of Object that returns that same adapter.
 */
package app.verification.di;

import androidx.lifecycle.SavedStateHandle;

import com.veltavik.recipient.ui.verification.VerificationViewModel;

import dagger.internal.InstanceFactory;
import app.di.ViewModelCreator;
import javax.inject.Provider;

public final class VerificationViewModelProvider implements ViewModelCreator {
  private final VerificationViewModelFactory factory;

  VerificationViewModelProvider(VerificationViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public VerificationViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static Provider<Object> create(VerificationViewModelFactory factory) {
    return InstanceFactory.create(new VerificationViewModelProvider(factory));
  }
}
