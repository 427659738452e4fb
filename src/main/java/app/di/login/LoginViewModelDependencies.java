/*
 * Holds eleven providers for the LoginViewModel's injected collaborators and turns them, with a
 * SavedStateHandle supplied at creation time, into a new LoginViewModel. create() and the
 * constructor only store the providers, and no provider is queried until createViewModel() runs.
 * That method resolves each provider in declaration order and forwards the twelve values through
 * newInstance() to the LoginViewModel constructor. The SavedStateHandle is the only argument not
 * drawn from a provider, so the caller must pass it in, as LoginViewModelFactory does.
 */
package app.di.login;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.veltavik.auth.AuthManager;
import com.veltavik.kit.EventQueue;
import com.veltavik.kit.analytics.refer.PlayStoreReferManager;
import com.veltavik.recipient.push.PushAction;
import com.veltavik.recipient.ui.login.LoginViewModel;
import com.veltavik.recipient.utils.UserSessionManager;

import app.di.set.ConfigSource;

import app.presentation.OnboardingState;

import app.push.PushTokenSource;

import app.repository.SettingsRepository;

import cyrivex.LoginContract;

import app.analytics2.Tracker;

import javax.inject.Provider;

/**
 * Required argument builder for injected view model
 */
public final class LoginViewModelDependencies {
    /**
     * Each field stores the provider passed in the same constructor position. The order here must
     * stay aligned with the LoginViewModel constructor arguments.
     */
    private final Provider<SettingsRepository> settingsRepository;
    private final Provider<LoginContract> loginContract;
    private final Provider<AuthManager> authManager;
    private final Provider<Tracker> tracker;
    private final Provider<PlayStoreReferManager> referManager;
    private final Provider<OnboardingState> onboardingState;
    private final Provider<PushTokenSource> pushTokenSource;
    private final Provider<Application> application;
    private final Provider<UserSessionManager> userSessionManager;
    /**
     * Supplies a ConfigSource, which LoginViewModel receives as its eleventh constructor argument.
     */
    private final Provider<ConfigSource> logger;
    /**
     * Provider for the EventQueue of PushAction values, passed last to LoginViewModel.
     */
    private final Provider<EventQueue<PushAction>> pushEvents;

    /**
     * Only stores references, so building this object resolves no dependency; the cost and any
     * failure of resolution fall on createViewModel().
     */
    public LoginViewModelDependencies(Provider<SettingsRepository> settingsRepository, Provider<LoginContract> loginContract, Provider<AuthManager> authManager, Provider<Tracker> tracker, Provider<PlayStoreReferManager> referManager, Provider<OnboardingState> onboardingState, Provider<PushTokenSource> pushTokenSource, Provider<Application> application, Provider<UserSessionManager> userSessionManager, Provider<ConfigSource> logger, Provider<EventQueue<PushAction>> pushEvents) {
        this.settingsRepository = settingsRepository;
        this.loginContract = loginContract;
        this.authManager = authManager;
        this.tracker = tracker;
        this.referManager = referManager;
        this.onboardingState = onboardingState;
        this.pushTokenSource = pushTokenSource;
        this.application = application;
        this.userSessionManager = userSessionManager;
        this.logger = logger;
        this.pushEvents = pushEvents;
    }

    public static LoginViewModelDependencies create(Provider<SettingsRepository> settingsRepository, Provider<LoginContract> loginContract, Provider<AuthManager> authManager, Provider<Tracker> tracker, Provider<PlayStoreReferManager> referManager, Provider<OnboardingState> onboardingState, Provider<PushTokenSource> pushTokenSource, Provider<Application> application, Provider<UserSessionManager> userSessionManager, Provider<ConfigSource> logger, Provider<EventQueue<PushAction>> pushEvents) {
        return new LoginViewModelDependencies(settingsRepository, loginContract, authManager, tracker, referManager, onboardingState, pushTokenSource, application, userSessionManager, logger, pushEvents);
    }

    /**
     * Maps its twelve parameters one for one onto the LoginViewModel constructor, so callers that
     * already hold resolved dependencies can bypass the providers.
     */
    public static LoginViewModel newInstance(SavedStateHandle savedStateHandle, SettingsRepository settingsRepository, LoginContract loginContract, AuthManager authManager, Tracker tracker, PlayStoreReferManager playStoreReferManager, OnboardingState onboardingState, PushTokenSource pushTokenSource, Application application, UserSessionManager userSessionManager, ConfigSource logger, EventQueue<PushAction> pushActionEventQueue) {
        return new LoginViewModel(savedStateHandle, settingsRepository, loginContract, authManager, tracker, playStoreReferManager, onboardingState, pushTokenSource, application, userSessionManager, logger, pushActionEventQueue);
    }

    /**
     * Calls get() on all eleven providers every time it runs, so whatever sharing or fresh
     * creation each provider applies carries through to each new view model; the caller's
     * SavedStateHandle goes first.
     */
    public LoginViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.settingsRepository.get(), this.loginContract.get(), this.authManager.get(), this.tracker.get(), this.referManager.get(), this.onboardingState.get(), this.pushTokenSource.get(), this.application.get(), this.userSessionManager.get(), this.logger.get(), this.pushEvents.get());
    }
}
