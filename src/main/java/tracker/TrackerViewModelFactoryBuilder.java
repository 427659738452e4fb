/*
 * Builds TrackerViewModel instances. The constructor or create stores one provider per dependency.
 * createViewModel takes a value from each provider and passes them, together with the caller's
 * SavedStateHandle, to newViewModel, which calls the TrackerViewModel constructor. newViewModel
 * can also be called directly with instances already in hand. The builder caches no dependency
 * itself.
 */
package tracker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;

import app.analytics2.Tracker;
import app.presentation.HistoryTextFormatter;
import javax.inject.Provider;
import com.veltavik.recipient.domain.data.interactors.GetHistory;
import com.veltavik.recipient.domain.data.interactors.GetTrackedPackages;
import com.veltavik.recipient.ui.tracker.TrackerViewModel;
import com.veltavik.recipient.utils.StatusFormatter;
import delivery.PackageService;
import app.tracking.Grouper;
import recipient.GetRecipient;

/**
 * Holds one provider per TrackerViewModel dependency. The SavedStateHandle handle differs for each creation,
 * so it is passed to createViewModel rather than stored here.
 */
public final class TrackerViewModelFactoryBuilder {
  /**
   * Every creation calls get on each provider again, so whether two view models share a dependency
   * depends only on how that provider was bound.
   */
  private final Provider<Lifecycle> lifecycleProvider;
  private final Provider<HistoryTextFormatter> historyTextFormatterProvider;
  private final Provider<PackageService> packageServiceProvider;
  private final Provider<GetHistory> historyProvider;
  private final Provider<Grouper> grouperProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<StatusFormatter> statusFormatterProvider;
  private final Provider<GetRecipient> recipientProvider;
  private final Provider<GetTrackedPackages> trackedPackagesProvider;

  /**
   * Keep the parameters' order in step with the arguments of newViewModel and the
   * TrackerViewModel constructor.
   */
  public TrackerViewModelFactoryBuilder(Provider<Lifecycle> lifecycleProvider,
      Provider<GetTrackedPackages> trackedPackagesProvider, Provider<GetHistory> historyProvider,
      Provider<GetRecipient> recipientProvider, Provider<Grouper> grouperProvider,
      Provider<HistoryTextFormatter> historyTextFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<StatusFormatter> statusFormatterProvider, Provider<PackageService> packageServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.trackedPackagesProvider = trackedPackagesProvider;
    this.historyProvider = historyProvider;
    this.recipientProvider = recipientProvider;
    this.grouperProvider = grouperProvider;
    this.historyTextFormatterProvider = historyTextFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.statusFormatterProvider = statusFormatterProvider;
    this.packageServiceProvider = packageServiceProvider;
  }

  /**
   * This static counterpart to the constructor takes the same parameter order and adds no checks
   * or caching.
   */
  public static TrackerViewModelFactoryBuilder create(Provider<Lifecycle> lifecycleProvider,
      Provider<GetTrackedPackages> trackedPackagesProvider, Provider<GetHistory> historyProvider,
      Provider<GetRecipient> recipientProvider, Provider<Grouper> grouperProvider,
      Provider<HistoryTextFormatter> historyTextFormatterProvider, Provider<Tracker> trackerProvider,
      Provider<StatusFormatter> statusFormatterProvider, Provider<PackageService> packageServiceProvider) {
    return new TrackerViewModelFactoryBuilder(lifecycleProvider, trackedPackagesProvider, historyProvider, recipientProvider, grouperProvider, historyTextFormatterProvider, trackerProvider, statusFormatterProvider, packageServiceProvider);
  }

  /**
   * handle comes first, then the dependencies in the order the TrackerViewModel constructor takes
   * them.
   */
  public static TrackerViewModel newViewModel(SavedStateHandle handle, Lifecycle lifecycle,
      GetTrackedPackages getTrackedPackages, GetHistory getHistory, GetRecipient getRecipient,
      Grouper grouper, HistoryTextFormatter androidHistoryTextFormatter, Tracker tracker,
      StatusFormatter statusFormatter, PackageService packageService) {
    return new TrackerViewModel(handle, lifecycle, getTrackedPackages, getHistory, getRecipient, grouper, androidHistoryTextFormatter, tracker, statusFormatter, packageService);
  }

  /**
   * The handle is passed through unchanged, and each call makes a new view model from dependencies
   * fetched anew from the providers.
   */
  public TrackerViewModel createViewModel(SavedStateHandle handle) {
    // Java evaluates these get calls left to right. If one provider throws, the providers after it
    // are not called and no view model is created.
    return newViewModel(handle, this.lifecycleProvider.get(), this.trackedPackagesProvider.get(), this.historyProvider.get(), this.recipientProvider.get(), this.grouperProvider.get(), this.historyTextFormatterProvider.get(), this.trackerProvider.get(), this.statusFormatterProvider.get(), this.packageServiceProvider.get());
  }
}
