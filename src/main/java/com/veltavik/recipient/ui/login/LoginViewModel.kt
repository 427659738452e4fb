/*
 * Runs a sign-in screen as a state machine. Text from submitInput goes, by the current screen, to
 * the email lookup, password, phone number or verification code handler. Each handler calls the
 * login client, or the auth manager when updateLoginType asks to add an email or phone. Results
 * flow into handleLoginResult and handleSuccessfulLogin, which save settings, do first-sign-in
 * bookkeeping and send a Verify, Finish or NavigateBack event. enteredEmail, pendingVerification,
 * pendingLogin and referralHandled carry data between these steps, and authMutex makes sure only
 * one authenticate call runs at a time.
 */
package com.veltavik.recipient.ui.login

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Tracker
import app.ui.extensions.launchInViewModelScope
import app.di.set.ConfigSource
import app.presentation.OnboardingState
import app.push.PushTokenSource
import app.repository.SettingsRepository
import app.res.ids2.StringIds
import app.tracking.AttributionEvent
import app.tracking.FromTrackingLinkEvent
import app.tracking.ReachedLoginEvent
import cyrivex.LoginContract
import com.veltavik.auth.AuthManager
import com.veltavik.auth.SignInType
import com.veltavik.auth.login.LoginResult
import com.veltavik.kit.EventQueue
import com.veltavik.kit.analytics.refer.PlayStoreReferManager
import com.veltavik.kit.extensions.ignore
import com.veltavik.kit.ui.viewmodel.readArgs
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.utils.UserSessionManager
import com.veltavik.recipient.utils.navigation.AppGraph.LoginArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import app.time.model.logFailure
import auth.verification.PendingVerification
import viewmodel.BaseViewModel
import result.onFailure

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val recipientRepository: SettingsRepository,
    private val loginClient: LoginContract,
    private val authManager: AuthManager,
    private val tracker: Tracker,
    private val playStoreReferManager: PlayStoreReferManager,
    private val onboardingState: OnboardingState,
    private val pushTokenProvider: PushTokenSource,
    private val application: Application,
    private val userSessionManager: UserSessionManager,
    private val logger: ConfigSource,
    private val eventBus: EventQueue<PushAction>,
) : BaseViewModel<LoginState, LoginEvent>(DefaultLoginState) {

    /**
     * Set only after settings were saved for a login; from then on handleReferralLink does
     * nothing.
     */
    private var pendingLogin: LoginResult.SuccessfulLogin? = null
    /**
     * Reported in FromTrackingLinkEvent after an ordinary sign-in; it is true only if a referral
     * prefilled the screen before that login.
     */
    private var referralHandled: Boolean = false
    /**
     * Only tryLock is used, so a second Google, Apple or code attempt made while one is running is
     * dropped, not queued.
     */
    private val authMutex = Mutex()
    /**
     * Set when a phone number is submitted; submitting a code while it is null throws inside
     * authenticate, which reports an unexpected error.
     */
    internal var pendingVerification: PendingVerification? = null
    /**
     * Kept from the email lookup step so that password sign-in and password reset use the same
     * address; it stays empty until an address is submitted.
     */
    private var enteredEmail: String = ""

    /**
     * Null means ordinary sign-in. ADD_EMAIL or ADD_PHONE makes the handlers call the auth
     * manager, rejects addresses that already have sign-in methods, skips first-sign-in
     * bookkeeping and closes the screen on unexpected errors.
     */
    private var updateLoginType: LoginArgs.UpdateLoginType? =
        savedStateHandle.readArgs<LoginArgs>()?.updateType

    init {
        tracker.track(ReachedLoginEvent)
        // The update modes open straight on the email or phone entry screen; null keeps
        // DefaultLoginState.
        when (updateLoginType) {
            LoginArgs.UpdateLoginType.ADD_EMAIL -> startChangeEmail()
            LoginArgs.UpdateLoginType.ADD_PHONE -> tappedSignInWithPhone()
            null -> {}
        }
        // Referral installs prefill the sign-in screen with the referred email or phone
        launchInViewModelScope {
            ReferralCastFlow(PayloadMapFlow(ReferralEventFilter(eventBus.asFlow())))
                .collectLatest(ReferralLinkHandler(this@LoginViewModel))
        }
    }

    /**
     * errorText is shown only for a cancelled login. Any exception from authOperation becomes
     * unexpectedError.
     */
    private fun authenticate(
        errorText: Int,
        authOperation: suspend () -> LoginResult,
    ) {
        launchWithLoading {
            // The early return comes before the try, so a caller that did not get the lock never
            // unlocks it.
            if (!authMutex.tryLock()) return@launchWithLoading
            try {
                val result = authOperation()
                handleLoginResult(result, errorText)
            } catch (e: Exception) {
                e.printStackTrace()
                unexpectedError()
            } finally {
                authMutex.unlock()
            }
        }
    }

    /**
     * The branches are checked in order. In update mode, an address with any sign-in method is
     * invalid, and an unused one goes to EmailLinkWithPassword. In ordinary mode Google beats
     * Apple beats password: methods [APPLE, EMAIL_PASSWORD] start Apple sign-in, and an empty list
     * opens sign-up.
     */
    private fun enteredEmailAddress(email: String) {
        launchWithLoading {
            this.enteredEmail = email
            try {
                val signInMethods = loginClient.fetchSignInMethods(email)
                when {
                    updateLoginType != null && signInMethods.isNotEmpty() -> {
                        setState(InvalidEmailState)
                    }

                    updateLoginType != null -> {
                        setState(EmailLinkWithPasswordState(email))
                    }

                    signInMethods.contains(SignInType.GOOGLE) -> {
                        tappedSignInWithGoogle()
                    }

                    signInMethods.contains(SignInType.APPLE) -> {
                        tappedSignInWithApple()
                    }

                    signInMethods.contains(SignInType.EMAIL_PASSWORD) -> {
                        setState(EmailLoginState(email))
                    }

                    else -> {
                        setState(EmailSignUpState(email))
                    }
                }
            } catch (e: Exception) {
                // A failed method lookup is shown the same way as a rejected address.
                setState(InvalidEmailState)
            }
        }
    }

    private fun enteredPassword(password: String) {
        launchWithLoading {
            val result = if (updateLoginType == LoginArgs.UpdateLoginType.ADD_EMAIL) {
                authManager.signInWithEmail(enteredEmail, password)
            } else {
                loginClient.loginWithEmail(enteredEmail, password)
            }
            // Every non-success result here, a network failure included, shows
            // InvalidPasswordState rather than going through handleLoginResult.
            if (result is LoginResult.SuccessfulLogin) {
                handleSuccessfulLogin(result)
            } else {
                setState(InvalidPasswordState)
            }
        }
    }

    private fun enteredPhoneNumber(activity: AppCompatActivity, phoneNumber: String) {
        // No loading state is shown; the coroutine keeps collecting verification events until that
        // flow ends.
        launchInViewModelScope {
            setState(PhoneNumberEditedState)
            val verification = if (updateLoginType == LoginArgs.UpdateLoginType.ADD_PHONE) {
                authManager.signInWithPhone(activity, phoneNumber)
            } else {
                loginClient.loginWithPhone(activity, phoneNumber)
            }
            // Stored before collecting, so a code submitted while events are still arriving finds
            // this verification.
            pendingVerification = verification
            // A sent code shows the code entry view; a completed verification (auto-retrieved or
            // failed) goes on as a login result.
            verification.events.collect(PhoneLoginCollector(this@LoginViewModel, phoneNumber))
        }
    }

    private fun enteredPhoneVerificationCode(code: String) = authenticate(StringIds.phoneVerificationFailed) {
        pendingVerification?.verify(code)
            ?: throw IllegalStateException("No pending verification in progress")
    }

    /**
     * Failure types not matched here change nothing. A success is saved in a new coroutine, so
     * authenticate releases its lock before saving finishes. InvalidFailure first steps one screen
     * back and then shows the generic error.
     */
    internal fun handleLoginResult(
        result: LoginResult,
        errorText: Int
    ) {
        if (result is LoginResult.SuccessfulLogin) {
            launchInViewModelScope { handleSuccessfulLogin(result) }
        } else if (result is LoginResult.Failure.NetworkFailure) {
            setState(GenericErrorState)
        } else if (result is LoginResult.Failure.CancelledFailure) {
            setState(LoginErrorCodeState(errorText))
        } else if (result is LoginResult.Failure.InvalidFailure) {
            onBackPressed()
            setState(GenericErrorState)
        }
    }

    internal fun handleReferralLink(install: PushAction.InstallFromReferral) {
        // The referral only prefills the screen before any login and only in ordinary mode.
        if (pendingLogin != null || updateLoginType != null) return
        referralHandled = true
        val email = install.email
        val phone = install.phone
        // Email wins when both are present; with neither, only referralHandled changes.
        if (email != null) setState {
            copy(
                screen = LoginScreen.SignInWithType(
                    loginText = application.getString(StringIds.signInAs, email),
                    value = email,
                    type = SignInType.EMAIL_PASSWORD,
                )
            )
        } else if (phone != null) setState {
            copy(
                screen = LoginScreen.SignInWithType(
                    loginText = application.getString(StringIds.signInAs, phone),
                    value = phone,
                    type = SignInType.PHONE,
                )
            )
        }
    }

    private suspend fun handleSuccessfulLogin(result: LoginResult.SuccessfulLogin) {
        val authentication = result.authentication
        // If saving fails, the flow stops: pendingLogin stays null and no navigation event is sent
        // besides what unexpectedError sends.
        recipientRepository.saveSettings(
            currentUser = authentication,
            referrals = playStoreReferManager.getLatest()
        ).logFailure(logger).onFailure {
            setState(StopLoadingAfterFailureState)
            unexpectedError()
            return
        }
        setState(HideLoadingAfterLogin)
        pendingLogin = result
        if (updateLoginType == null) {
            userSessionManager.reinitializeSession()
            onboardingState.recordInstallTime()
            // A null push token is skipped.
            pushTokenProvider.fetchToken()?.let { recipientRepository.addPushToken(it) }
            tracker.track(FromTrackingLinkEvent(referralHandled))
            if (result.newUser) {
                // Null referral values become empty strings before tracking.
                tracker.track(AttributionEvent(playStoreReferManager.getLatest().mapValues { it.value.orEmpty() }))
            }
        }
        // An address the account has not verified yet is verified before home opens; adding a
        // phone leaves the address as it was.
        val unverified = authentication.email != null && !authentication.isEmailVerified
        // For example, an unverified email with ADD_EMAIL or in ordinary mode sends Verify, while
        // the same account with ADD_PHONE goes on to Finish or NavigateBack.
        if (unverified && updateLoginType != LoginArgs.UpdateLoginType.ADD_PHONE) {
            sendEvent(LoginEvent.Verify)
            return
        }
        // Finish needs a uid on a non-anonymous account; anything else only goes back.
        if (authentication.uid != null && !authentication.isAnonymous) {
            sendEvent(LoginEvent.Finish)
        } else {
            sendEvent(LoginEvent.NavigateBack)
        }
    }

    private fun launchWithLoading(block: suspend () -> Unit) {
        launchInViewModelScope {
            setState(ShowLoading)
            block()
            // Runs after the block returns, so any state the block set comes between ShowLoading
            // and HideLoading.
            setState(HideLoading)
        }
    }

    private fun unexpectedError() {
        sendEvent(LoginEvent.ShowToast(StringIds.unexpectedError))
        // In update mode the screen closes; in ordinary mode it shows the generic error.
        if (updateLoginType != null) sendEvent(LoginEvent.NavigateBack)
        else setState(GenericErrorState)
    }

    /**
     * Returns false when the caller should handle back itself: the Blank or EmailLinkWithPassword
     * screen, or a top screen in update mode. Returns true when the screen was changed here.
     */
    fun onBackPressed(): Boolean {
        when (data.screen) {
            is LoginScreen.Blank -> return false
            is LoginScreen.EmailLinkWithPassword -> return false
            is LoginScreen.Welcome,
            is LoginScreen.SignInOptions,
            is LoginScreen.SignInWithType -> {
                if (updateLoginType != null) return false
                setState(ShowBlankScreen)
            }

            is LoginScreen.EmailLogin,
            is LoginScreen.EmailSignUp -> setState(ShowWelcomeOnBack)

            is LoginScreen.TitledScreen -> setState(ShowSignInOptionsOnBack)
        }
        return true
    }

    fun tappedForgotPassword() {
        launchInViewModelScope {
            try {
                // Uses the address from the last lookup; a success changes no state here.
                loginClient.sendPasswordResetEmail(enteredEmail)
            } catch (e: Exception) {
                setState(ResetEmailErrorState)
            }
        }
    }

    /**
     * The current screen decides what the input means. SignInWithType submits its prefilled value
     * and ignores input, and a Blank screen throws.
     */
    fun submitInput(activity: AppCompatActivity, input: String) {
        when (val screen = data.screen) {
            is LoginScreen.Welcome -> enteredEmailAddress(input)
            is LoginScreen.SignInOptions -> enteredPhoneNumber(activity, input)
            is LoginScreen.TitledScreen -> {
                sendEvent(LoginEvent.Dismiss)
                enteredPhoneVerificationCode(input)
            }

            is LoginScreen.SignInWithType -> {
                when (screen.type) {
                    // Both branches repeat the normal lookup or phone flow with the referred
                    // value.
                    SignInType.EMAIL_PASSWORD -> enteredEmailAddress(screen.value)
                    SignInType.PHONE -> enteredPhoneNumber(activity, screen.value)
                    else -> throw IllegalStateException("Invalid login screen state")
                }
            }

            is LoginScreen.EmailLinkWithPassword,
            is LoginScreen.EmailSignUp,
            is LoginScreen.EmailLogin -> {
                // Every password screen goes through enteredPassword, which picks the auth manager
                // or login client by mode.
                sendEvent(LoginEvent.Dismiss)
                enteredPassword(input)
            }

            is LoginScreen.Blank -> throw IllegalStateException("Invalid login screen state")
        }.ignore()
    }

    fun onSecondaryActionTapped() {
        // On SignInWithType this acts like back and drops its result; screens not listed ignore
        // the tap.
        when (data.screen) {
            is LoginScreen.Welcome -> tappedSignInWithGoogle()
            is LoginScreen.SignInWithType -> onBackPressed()
            is LoginScreen.EmailLogin -> sendEvent(LoginEvent.ShowForgotPassword(enteredEmail))
            else -> {}
        }
    }

    fun tappedSignInWithEmail() = setState(ShowWelcomeFromEmailSignIn)
    /**
     * Google and Apple share the generic error text for cancellation.
     */
    fun tappedSignInWithGoogle() = authenticate(StringIds.unexpectedError) { loginClient.loginWithGoogle() }
    fun tappedSignInWithApple() = authenticate(StringIds.unexpectedError) { loginClient.loginWithApple() }
    fun tappedSignInWithPhone() = setState(ShowSignInOptionsFromPhone)
    private fun startChangeEmail() = setState(ShowWelcomeForChangeEmail)

}
