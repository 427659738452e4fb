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
     * Field names do not match the types they hold: each field stores the provider passed in the
     * same constructor position. The order here must stay aligned with the LoginViewModel
     * constructor arguments.
     */
    private final Provider<SettingsRepository> loginService;
    private final Provider<LoginContract> configProvider;
    private final Provider<AuthManager> authManager;
    private final Provider<Tracker> userStore;
    private final Provider<PlayStoreReferManager> referManager;
    private final Provider<OnboardingState> dataStore;
    private final Provider<PushTokenSource> navigator;
    private final Provider<Application> application;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<ConfigSource> eventTracker;
    private final Provider<EventQueue<PushAction>> pushEvents;

    /**
     * Parameters are stored one to one in declaration order. Swapping two providers of different
     * types fails to compile, but keeping the order matters for readability and for generated
     * callers.
     */
    public LoginViewModelDependencies(Provider<SettingsRepository> param1, Provider<LoginContract> param2, Provider<AuthManager> param3, Provider<Tracker> param4, Provider<PlayStoreReferManager> param5, Provider<OnboardingState> param6, Provider<PushTokenSource> param7, Provider<Application> param8, Provider<UserSessionManager> param9Grpc, Provider<ConfigSource> param10, Provider<EventQueue<PushAction>> param11Grpc) {
        this.loginService = param1;
        this.configProvider = param2;
        this.authManager = param3;
        this.userStore = param4;
        this.referManager = param5;
        this.dataStore = param6;
        this.navigator = param7;
        this.application = param8;
        this.userSessionManager = param9Grpc;
        this.eventTracker = param10;
        this.pushEvents = param11Grpc;
    }

    /**
     * Static factory for generated wiring; it forwards the eleven providers unchanged and in the
     * same order.
     */
    public static LoginViewModelDependencies create(Provider<SettingsRepository> provider, Provider<LoginContract> provider2, Provider<AuthManager> provider3, Provider<Tracker> provider4, Provider<PlayStoreReferManager> provider5, Provider<OnboardingState> provider6, Provider<PushTokenSource> provider7, Provider<Application> provider8, Provider<UserSessionManager> provider9GRPC, Provider<ConfigSource> provider10, Provider<EventQueue<PushAction>> provider11Grpc) {
        return new LoginViewModelDependencies(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9GRPC, provider10, provider11Grpc);
    }

    /**
     * Builds the view model directly from resolved instances. SavedStateHandle comes first because
     * it is per-instance state, not an injected dependency. The argument order must match the
     * LoginViewModel constructor exactly.
     */
    public static LoginViewModel newInstance(SavedStateHandle savedStateHandle, SettingsRepository settingsRepository, LoginContract authConfig, AuthManager authManager, Tracker tracker, PlayStoreReferManager playStoreReferManager, OnboardingState onboardingState, PushTokenSource pushTokenSource, Application application, UserSessionManager userSessionManagerGRPC, ConfigSource configSource, EventQueue<PushAction> pushActionEventQueueGRPC) {
        return new LoginViewModel(savedStateHandle, settingsRepository, authConfig, authManager, tracker, playStoreReferManager, onboardingState, pushTokenSource, application, userSessionManagerGRPC, configSource, pushActionEventQueueGRPC);
    }

    /**
     * Resolves every provider on each call, so each view model gets whatever instances the
     * providers' scopes yield. Only the SavedStateHandle differs per creation.
     */
    public LoginViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.loginService.get(), this.configProvider.get(), this.authManager.get(), this.userStore.get(), this.referManager.get(), this.dataStore.get(), this.navigator.get(), this.application.get(), this.userSessionManager.get(), this.eventTracker.get(), this.pushEvents.get());
    }
}
