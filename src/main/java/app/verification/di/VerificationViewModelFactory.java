package app.verification.di;

import android.app.Application;

import androidx.lifecycle.l0_2;

import com.veltavik.auth.AuthManager;
import com.veltavik.kit.EventQueue;
import com.veltavik.recipient.push.PushAction;
import com.veltavik.recipient.ui.verification.VerificationViewModel;
import com.veltavik.recipient.utils.UserSessionManager;

import logging.LogSender;
import wg.a_2;

/**
 * Keeps providers instead of values, so every view model gets dependencies resolved at creation
 * time, while the saved state handle is supplied per call.
 */
public final class VerificationViewModelFactory {
  private final a_2<Application> applicationProvider;

  private final a_2<EventQueue<PushAction>> eventQueueProvider;

  private final a_2<LogSender> pushProvider;

  private final a_2<AuthManager> authManagerProvider;

  private final a_2<UserSessionManager> sessionManagerProvider;

  public VerificationViewModelFactory(
    a_2<Application> applicationProvider,
    a_2<EventQueue<PushAction>> eventQueueProvider,
    a_2<LogSender> pushProvider,
    a_2<AuthManager> authManagerProvider,
    a_2<UserSessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.pushProvider = pushProvider;
    this.authManagerProvider = authManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static VerificationViewModelFactory create(
    a_2<Application> applicationProvider,
    a_2<EventQueue<PushAction>> eventQueueProvider,
    a_2<LogSender> pushProvider,
    a_2<AuthManager> authManagerProvider,
    a_2<UserSessionManager> sessionManagerProvider) {
    return new VerificationViewModelFactory(applicationProvider, eventQueueProvider, pushProvider, authManagerProvider, sessionManagerProvider);
  }

  /**
   * Parameter order must match the VerificationViewModel constructor; several parameters could be
   * swapped without a compile error only if types matched, so keep them aligned.
   */
  public static VerificationViewModel newVerificationViewModel(l0_2 savedStateHandle,
      Application application, EventQueue<PushAction> eventQueue, LogSender pushRouter,
      AuthManager authManager, UserSessionManager sessionManager) {
    return new VerificationViewModel(savedStateHandle, application, eventQueue, pushRouter, authManager, sessionManager);
  }

  public VerificationViewModel createViewModel(l0_2 savedStateHandle) {
    // Each provider is queried once per created view model, in constructor order.
    return newVerificationViewModel(savedStateHandle, applicationProvider.get(), eventQueueProvider.get(), pushProvider.get(), authManagerProvider.get(), sessionManagerProvider.get());
  }
}
