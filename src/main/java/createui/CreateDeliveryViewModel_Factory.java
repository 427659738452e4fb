/*
 * Holds one provider per CreateDeliveryViewModel dependency and combines them with a
 * caller-supplied SavedStateHandle. The handle is the only argument not taken from a provider.
 * CreateDeliveryViewModel_Factory_Impl calls get with a handle each time a view model is needed.
 */
package createui;

import androidx.lifecycle.SavedStateHandle;
import app.analytics2.Tracker;
import app.presentation.OnboardingState;
import app.repository.PackageRepository;
import com.veltavik.recipient.ui.create.CreateDeliveryViewModel;
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever;
import delivery.PackageService;
import javax.inject.Provider;

/** Builds a CreateDeliveryViewModel for a saved-state handle from one provider per dependency. */
public final class CreateDeliveryViewModel_Factory {
  private final Provider<Tracker> trackerProvider;
  private final Provider<PackageService> packageServiceProvider;
  private final Provider<PackageRepository> packageRepositoryProvider;
  private final Provider<ClipboardRetriever> clipboardRetrieverProvider;
  private final Provider<OnboardingState> onboardingStateProvider;

  public CreateDeliveryViewModel_Factory(Provider<Tracker> trackerProvider,
      Provider<PackageService> packageServiceProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ClipboardRetriever> clipboardRetrieverProvider,
      Provider<OnboardingState> onboardingStateProvider) {
    this.trackerProvider = trackerProvider;
    this.packageServiceProvider = packageServiceProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.clipboardRetrieverProvider = clipboardRetrieverProvider;
    this.onboardingStateProvider = onboardingStateProvider;
  }

  /**
   * A static form of the constructor, taking the providers in the same order.
   */
  public static CreateDeliveryViewModel_Factory create(Provider<Tracker> trackerProvider,
      Provider<PackageService> packageServiceProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ClipboardRetriever> clipboardRetrieverProvider,
      Provider<OnboardingState> onboardingStateProvider) {
    return new CreateDeliveryViewModel_Factory(trackerProvider, packageServiceProvider, packageRepositoryProvider, clipboardRetrieverProvider, onboardingStateProvider);
  }

  /**
   * Every provider is read on each call, and arguments are passed in this order: handle, tracker,
   * package service, repository, clipboard retriever, onboarding state. This order must match the
   * view model's constructor parameters.
   */
  public CreateDeliveryViewModel get(SavedStateHandle handle) {
    return new CreateDeliveryViewModel(handle, trackerProvider.get(), packageServiceProvider.get(), packageRepositoryProvider.get(), clipboardRetrieverProvider.get(), onboardingStateProvider.get());
  }
}
