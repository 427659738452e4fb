/*
 * Builds VerificationFragment instances for dependency injection. The factory keeps a provider of
 * ViewModelFactory.Creator; on each get call it asks that provider for a creator and passes it to
 * the fragment constructor. Each fragment therefore gets whatever creator the provider returns at
 * that moment.
 */
package app.verification.di;

import com.veltavik.recipient.ui.verification.VerificationFragment;

import app.di.ViewModelFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationFragmentFactory implements Factory<VerificationFragment> {
  private final Provider<ViewModelFactory.Creator> creatorProvider;

  public VerificationFragmentFactory(Provider<ViewModelFactory.Creator> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  public static VerificationFragmentFactory create(Provider<ViewModelFactory.Creator> creatorProvider) {
    return new VerificationFragmentFactory(creatorProvider);
  }

  public static VerificationFragment newVerificationFragment(ViewModelFactory.Creator creator) {
    return new VerificationFragment(creator);
  }

  @Override
  public VerificationFragment get() {
    return newVerificationFragment(creatorProvider.get());
  }
}
