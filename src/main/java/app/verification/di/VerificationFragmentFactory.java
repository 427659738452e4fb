package app.verification.di;

import com.veltavik.recipient.ui.verification.VerificationFragment;

import app.di.ProfileFragmentBindings;

import kg.d_2;
import wg.a_2;

/**
 * Builds a new VerificationFragment on each get, pulling a fresh creator from the provider each
 * time.
 */
public final class VerificationFragmentFactory implements d_2<VerificationFragment> {
  private final a_2<ProfileFragmentBindings.Creator> fragmentProvider;

  public VerificationFragmentFactory(a_2<ProfileFragmentBindings.Creator> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static VerificationFragmentFactory create(a_2<ProfileFragmentBindings.Creator> fragmentProvider) {
    return new VerificationFragmentFactory(fragmentProvider);
  }

  public static VerificationFragment newVerificationFragment(ProfileFragmentBindings.Creator creator) {
    return new VerificationFragment(creator);
  }

  @Override
  public VerificationFragment get() {
    // The provider is read here instead of in the constructor, so the creator is resolved only
    // when a fragment is requested.
    return newVerificationFragment(fragmentProvider.get());
  }
}
