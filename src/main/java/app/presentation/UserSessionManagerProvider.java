/*
 * Wires a UserSessionManager for injection. get() reads the app instance, the preference store and
 * the coroutine scope from their three providers, in that order, and passes them to the static
 * newInstance. Because newInstance calls the constructor, each get() builds a new manager. Any
 * sharing of one manager must be arranged by the caller, since this factory keeps no instance.
 */
package app.presentation;

import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.utils.UserSessionManager;
import dagger.internal.Factory;
import app.preferences.PreferenceDataSource;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * Creates a UserSessionManager from the app instance, the preference store and an CoroutineScope.
 */
public final class UserSessionManagerProvider implements Factory<UserSessionManager> {
  private final Provider<CircuitRecipientApp> circuitRecipientAppProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  /**
   * Supplies the scope that is handed to the manager. This factory only passes the scope along and
   * never creates or cancels one itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public UserSessionManagerProvider(Provider<CircuitRecipientApp> circuitRecipientAppProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.circuitRecipientAppProvider = circuitRecipientAppProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override public UserSessionManager get() {
    return newInstance(circuitRecipientAppProvider.get(), preferenceDataSourceProvider.get(), scopeProvider.get());
  }

  /**
   * Equivalent to the public constructor. Both just store the three providers without calling
   * them.
   */
  public static UserSessionManagerProvider create(
      Provider<CircuitRecipientApp> circuitRecipientAppProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UserSessionManagerProvider(circuitRecipientAppProvider, preferenceDataSourceProvider, scopeProvider);
  }

  /**
   * The argument order must match the UserSessionManager constructor: app, preferences, then CoroutineScope.
   */
  public static UserSessionManager newInstance(CircuitRecipientApp circuitRecipientApp,
      PreferenceDataSource preferenceDataSource, CoroutineScope scope) {
    return new UserSessionManager(circuitRecipientApp, preferenceDataSource, scope);
  }
}
