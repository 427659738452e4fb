package app.verification.di;

import androidx.lifecycle.l0_2;

import com.veltavik.recipient.ui.verification.VerificationViewModel;

import kg.e_2;
import viewmodel.ViewModelCreator;
import wg.a_2;

/**
 * Adapts the factory to ViewModelCreator so a generic lookup can build this view model from a
 * saved state handle.
 */
public final class VerificationViewModelProvider implements ViewModelCreator {
  private final VerificationViewModelFactory factory;

  VerificationViewModelProvider(VerificationViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public VerificationViewModel create(l0_2 savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  /**
   * Wraps the creator as an Object provider so it can be stored alongside other view model
   * creators.
   */
  public static a_2<Object> create(VerificationViewModelFactory factory) {
    return e_2.a(new VerificationViewModelProvider(factory));
  }
}
