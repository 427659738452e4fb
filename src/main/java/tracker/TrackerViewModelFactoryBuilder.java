package tracker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l0_2;

import app.analytics2.Tracker;
import app.presentation.AndroidHistoryTextFormatter;
import com.veltavik.recipient.domain.data.interactors.GetHistory;
import com.veltavik.recipient.domain.data.interactors.GetTrackedPackages;
import com.veltavik.recipient.ui.tracker.TrackerViewModel;
import com.veltavik.recipient.utils.StatusFormatter;
import g9.PackageService;
import ia.Grouper;
import q9.GetRecipient;

/**
 * Holds one provider per TrackerViewModel dependency. The l0_2 handle differs for each creation,
 * so it is passed to createViewModel rather than stored here.
 */
public final class TrackerViewModelFactoryBuilder {
  private final wg.a_2<Lifecycle> lifecycleProvider;
  private final wg.a_2<AndroidHistoryTextFormatter> clockProvider;
  private final wg.a_2<PackageService> eventLoggerProvider;
  private final wg.a_2<GetHistory> historyProvider;
  private final wg.a_2<Grouper> notifierProvider;
  private final wg.a_2<Tracker> settingsProvider;
  private final wg.a_2<StatusFormatter> statusFormatterProvider;
  private final wg.a_2<GetRecipient> trackerSourceProvider;
  private final wg.a_2<GetTrackedPackages> trackedPackagesProvider;

  /**
   * Parameters are assigned by type, not by field name. Keep their order in step with the
   * arguments of newViewModel and the TrackerViewModel constructor.
   */
  public TrackerViewModelFactoryBuilder(wg.a_2<Lifecycle> provider,
      wg.a_2<GetTrackedPackages> provider2, wg.a_2<GetHistory> provider3,
      wg.a_2<GetRecipient> provider4, wg.a_2<Grouper> provider5,
      wg.a_2<AndroidHistoryTextFormatter> provider6, wg.a_2<Tracker> provider7,
      wg.a_2<StatusFormatter> provider8, wg.a_2<PackageService> provider9) {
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

  public static TrackerViewModelFactoryBuilder create(wg.a_2<Lifecycle> provider,
      wg.a_2<GetTrackedPackages> provider2, wg.a_2<GetHistory> provider3,
      wg.a_2<GetRecipient> provider4, wg.a_2<Grouper> provider5,
      wg.a_2<AndroidHistoryTextFormatter> provider6, wg.a_2<Tracker> provider7,
      wg.a_2<StatusFormatter> provider8, wg.a_2<PackageService> provider9) {
    return new TrackerViewModelFactoryBuilder(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Static so a TrackerViewModel can be built from plain instances without any providers. The
   * argument order must match the TrackerViewModel constructor exactly.
   */
  public static TrackerViewModel newViewModel(l0_2 handle, Lifecycle lifecycle,
      GetTrackedPackages getTrackedPackages, GetHistory getHistory, GetRecipient getRecipient,
      Grouper grouper, AndroidHistoryTextFormatter androidHistoryTextFormatter, Tracker tracker,
      StatusFormatter statusFormatter, PackageService packageService) {
    return new TrackerViewModel(handle, lifecycle, getTrackedPackages, getHistory, getRecipient, grouper, androidHistoryTextFormatter, tracker, statusFormatter, packageService);
  }

  public TrackerViewModel createViewModel(l0_2 handle) {
    // get() is called on all nine providers each time, so every view model gets whatever instance
    // each provider returns at that call.
    return newViewModel(handle, this.lifecycleProvider.get(), this.trackedPackagesProvider.get(), this.historyProvider.get(), this.trackerSourceProvider.get(), this.notifierProvider.get(), this.clockProvider.get(), this.settingsProvider.get(), this.statusFormatterProvider.get(), this.eventLoggerProvider.get());
  }
}
