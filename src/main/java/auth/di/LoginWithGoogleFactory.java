/*
 * Builds LoginWithGoogle objects for Dagger from five providers: an IdTokenProvider, a
 * LoginVerifier, a Tracker, the Application and a CoroutineScope. The constructor only stores the
 * providers. get() resolves each of them in that fixed order and hands the results to newInstance,
 * which calls the LoginWithGoogle constructor with the same argument order. create is a static
 * alias for the constructor. newInstance can be called directly when the dependencies are already
 * at hand.
 */
package auth.di;

import app.analytics2.Tracker;

import android.app.Application;

import com.veltavik.auth.google.LoginWithGoogle;
import com.veltavik.auth.login.LoginVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginWithGoogleFactory implements Factory<LoginWithGoogle> {
  private final Provider<IdTokenProvider> authProvider;

  private final Provider<LoginVerifier> verifierProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LoginWithGoogleFactory(Provider<IdTokenProvider> authProvider,
      Provider<LoginVerifier> verifierProvider, Provider<Tracker> trackerProvider,
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
    this.authProvider = authProvider;
    this.verifierProvider = verifierProvider;
    this.trackerProvider = trackerProvider;
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LoginWithGoogle get() {
    // Nothing is cached here, so every call resolves all five providers again and returns a new
    // LoginWithGoogle.
    return newInstance(authProvider.get(), verifierProvider.get(), trackerProvider.get(), applicationProvider.get(), scopeProvider.get());
  }

  public static LoginWithGoogleFactory create(Provider<IdTokenProvider> authProvider,
      Provider<LoginVerifier> verifierProvider, Provider<Tracker> trackerProvider,
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
    return new LoginWithGoogleFactory(authProvider, verifierProvider, trackerProvider, applicationProvider, scopeProvider);
  }

  public static LoginWithGoogle newInstance(IdTokenProvider idTokenProvider,
      LoginVerifier loginVerifier, Tracker tracker, Application application, CoroutineScope scope) {
    return new LoginWithGoogle(idTokenProvider, loginVerifier, tracker, application, scope);
  }
}
