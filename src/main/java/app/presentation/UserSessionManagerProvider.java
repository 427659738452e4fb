package app.presentation;

import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.utils.UserSessionManager;
import kg.d_2;
import app.preferences.PreferenceDataSource;
import sj.f0_2;
import wg.a_2;

/**
 * Creates a UserSessionManager from the app instance, the preference store and an f0_2.
 */
public final class UserSessionManagerProvider implements d_2<UserSessionManager> {
  private final a_2<CircuitRecipientApp> circuitRecipientAppProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<f0_2> schedulerProvider;

  public UserSessionManagerProvider(a_2<CircuitRecipientApp> circuitRecipientAppProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<f0_2> schedulerProvider) {
    this.circuitRecipientAppProvider = circuitRecipientAppProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public UserSessionManager get() {
    // All three inputs are fetched on each get(), so every call yields a new UserSessionManager
    // unless the graph scopes it.
    return newInstance(circuitRecipientAppProvider.get(), preferenceDataSourceProvider.get(), schedulerProvider.get());
  }

  public static UserSessionManagerProvider create(
      a_2<CircuitRecipientApp> circuitRecipientAppProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<f0_2> schedulerProvider) {
    return new UserSessionManagerProvider(circuitRecipientAppProvider, preferenceDataSourceProvider, schedulerProvider);
  }

  /**
   * The argument order must match the UserSessionManager constructor: app, preferences, then f0_2.
   */
  public static UserSessionManager newInstance(CircuitRecipientApp circuitRecipientApp,
      PreferenceDataSource preferenceDataSource, f0_2 scheduler) {
    return new UserSessionManager(circuitRecipientApp, preferenceDataSource, scheduler);
  }
}
