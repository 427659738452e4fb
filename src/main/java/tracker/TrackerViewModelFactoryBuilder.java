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
  private final Provider<Lifecycle> lifecycleProvider;
  private final Provider<HistoryTextFormatter> clockProvider;
  private final Provider<PackageService> eventLoggerProvider;
  private final Provider<GetHistory> historyProvider;
  private final Provider<Grouper> notifierProvider;
  private final Provider<Tracker> settingsProvider;
  private final Provider<StatusFormatter> statusFormatterProvider;
  private final Provider<GetRecipient> trackerSourceProvider;
  private final Provider<GetTrackedPackages> trackedPackagesProvider;

  /**
   * Parameters are assigned by type, not by field name. Keep their order in step with the
   * arguments of newViewModel and the TrackerViewModel constructor.
   */
  public TrackerViewModelFactoryBuilder(Provider<Lifecycle> provider,
      Provider<GetTrackedPackages> provider2, Provider<GetHistory> provider3,
      Provider<GetRecipient> provider4, Provider<Grouper> provider5,
      Provider<HistoryTextFormatter> provider6, Provider<Tracker> provider7,
      Provider<StatusFormatter> provider8, Provider<PackageService> provider9) {
    this.lifecycleProvider = provider;
    this.trackedPackagesProvider = provider2;
    this.historyProvider = provider3;
    this.trackerSourceProvider = provider4;
    this.notifierProvider = provider5;
    this.clockProvider = provider6;
    this.settingsProvider = provider7;
    this.statusFormatterProvider = provider8;
    this.eventLoggerProvider = provider9;
  }

  public static TrackerViewModelFactoryBuilder create(Provider<Lifecycle> provider,
      Provider<GetTrackedPackages> provider2, Provider<GetHistory> provider3,
      Provider<GetRecipient> provider4, Provider<Grouper> provider5,
      Provider<HistoryTextFormatter> provider6, Provider<Tracker> provider7,
      Provider<StatusFormatter> provider8, Provider<PackageService> provider9) {
    return new TrackerViewModelFactoryBuilder(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Static so a TrackerViewModel can be built from plain instances without any providers. The
   * argument order must match the TrackerViewModel constructor exactly.
   */
  public static TrackerViewModel newViewModel(SavedStateHandle handle, Lifecycle lifecycle,
      GetTrackedPackages getTrackedPackages, GetHistory getHistory, GetRecipient getRecipient,
      Grouper grouper, HistoryTextFormatter androidHistoryTextFormatter, Tracker tracker,
      StatusFormatter statusFormatter, PackageService packageService) {
    return new TrackerViewModel(handle, lifecycle, getTrackedPackages, getHistory, getRecipient, grouper, androidHistoryTextFormatter, tracker, statusFormatter, packageService);
  }

  public TrackerViewModel createViewModel(SavedStateHandle handle) {
    // get() is called on all nine providers each time, so every view model gets whatever instance
    // each provider returns at that call.
    return newViewModel(handle, this.lifecycleProvider.get(), this.trackedPackagesProvider.get(), this.historyProvider.get(), this.trackerSourceProvider.get(), this.notifierProvider.get(), this.clockProvider.get(), this.settingsProvider.get(), this.statusFormatterProvider.get(), this.eventLoggerProvider.get());
  }
}
