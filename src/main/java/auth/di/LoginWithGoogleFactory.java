package auth.di;

import app.analytics2.Tracker;

import android.app.Application;

import com.veltavik.auth.google.LoginWithGoogle;
import com.veltavik.auth.login.LoginVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() resolves all five providers and builds a new LoginWithGoogle; nothing is cached.
 */
public final class LoginWithGoogleFactory implements Factory<LoginWithGoogle> {
  private final Provider<IdTokenProvider> authProvider;

  private final Provider<LoginVerifier> verifierProvider;

  /**
   * Despite the names, loginStoreProvider supplies the Tracker and dispatcherProvider supplies the
   * CoroutineScope.
   */
  private final Provider<Tracker> loginStoreProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public LoginWithGoogleFactory(Provider<IdTokenProvider> authProvider,
      Provider<LoginVerifier> verifierProvider, Provider<Tracker> loginStoreProvider,
      Provider<Application> applicationProvider, Provider<CoroutineScope> dispatcherProvider) {
    this.authProvider = authProvider;
    this.verifierProvider = verifierProvider;
    this.loginStoreProvider = loginStoreProvider;
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginWithGoogle get() {
    return newInstance(authProvider.get(), verifierProvider.get(), loginStoreProvider.get(), applicationProvider.get(), dispatcherProvider.get());
  }

  public static LoginWithGoogleFactory create(Provider<IdTokenProvider> authProvider,
      Provider<LoginVerifier> verifierProvider, Provider<Tracker> loginStoreProvider,
      Provider<Application> applicationProvider, Provider<CoroutineScope> dispatcherProvider) {
    return new LoginWithGoogleFactory(authProvider, verifierProvider, loginStoreProvider, applicationProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the LoginWithGoogle constructor. Swapping two arguments of the
   * same type would still compile.
   */
  public static LoginWithGoogle newInstance(IdTokenProvider idTokenProvider,
      LoginVerifier loginVerifier, Tracker loginStore, Application application, CoroutineScope dispatcher) {
    return new LoginWithGoogle(idTokenProvider, loginVerifier, loginStore, application, dispatcher);
  }
}
