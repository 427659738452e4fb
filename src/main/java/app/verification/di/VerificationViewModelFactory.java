/*
 * Builds VerificationViewModel instances that need a per-call SavedStateHandle plus five injected
 * services. The constructor only stores five providers, so no service is fetched until
 * createViewModel runs. createViewModel calls each provider once and hands the results, together
 * with the handle, to newVerificationViewModel. The static newVerificationViewModel lets callers
 * build a view model from ready values without providers. Whether two view models share a service
 * depends on whether its provider returns the same object each time.
 */
package app.verification.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.veltavik.auth.AuthManager;
import com.veltavik.kit.EventQueue;
import com.veltavik.recipient.push.PushAction;
import com.veltavik.recipient.ui.verification.VerificationViewModel;
import com.veltavik.recipient.utils.UserSessionManager;

import system.SystemPackageManager;
import javax.inject.Provider;

public final class VerificationViewModelFactory {
  private final Provider<Application> applicationProvider;

  private final Provider<EventQueue<PushAction>> eventQueueProvider;

  private final Provider<SystemPackageManager> systemPackageManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserSessionManager> sessionManagerProvider;

  public VerificationViewModelFactory(
    Provider<Application> applicationProvider,
    Provider<EventQueue<PushAction>> eventQueueProvider,
    Provider<SystemPackageManager> systemPackageManagerProvider,
    Provider<AuthManager> authManagerProvider,
    Provider<UserSessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.systemPackageManagerProvider = systemPackageManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static VerificationViewModelFactory create(
    Provider<Application> applicationProvider,
    Provider<EventQueue<PushAction>> eventQueueProvider,
    Provider<SystemPackageManager> systemPackageManagerProvider,
    Provider<AuthManager> authManagerProvider,
    Provider<UserSessionManager> sessionManagerProvider) {
    return new VerificationViewModelFactory(applicationProvider, eventQueueProvider, systemPackageManagerProvider, authManagerProvider, sessionManagerProvider);
  }

  /**
   * Passes every argument straight through in the same order and does no null checks, so a null
   * service reaches the VerificationViewModel constructor unchanged.
   */
  public static VerificationViewModel newVerificationViewModel(SavedStateHandle savedStateHandle,
      Application application, EventQueue<PushAction> eventQueue, SystemPackageManager systemPackageManager,
      AuthManager authManager, UserSessionManager sessionManager) {
    return new VerificationViewModel(savedStateHandle, application, eventQueue, systemPackageManager, authManager, sessionManager);
  }

  /**
   * The provider order here must match the constructor parameter order of VerificationViewModel.
   * The handle comes first and is not provided, since each view model gets its own saved-state
   * handle from the caller.
   */
  public VerificationViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newVerificationViewModel(savedStateHandle, applicationProvider.get(), eventQueueProvider.get(), systemPackageManagerProvider.get(), authManagerProvider.get(), sessionManagerProvider.get());
  }
}
