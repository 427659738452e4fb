/*
 * Builds a LoginFacade for Dagger's Factory interface from seven injected providers: Firebase
 * auth, a login verifier, phone, Google, Apple and email sign-in helpers, and an analytics
 * tracker. The factory only stores the providers; each get() call asks every provider for a value
 * and passes the seven values to newInstance. Whether get() returns shared or fresh dependencies
 * is decided by the providers, not here. The static create and newInstance let callers build
 * either the factory or a facade directly, without an instance of the other.
 */
package cyrivex;

import com.veltavik.auth.apple.LoginWithApple;
import com.veltavik.auth.email.LoginWithEmail;
import com.veltavik.auth.google.LoginWithGoogle;
import com.veltavik.auth.login.LoginFacade;
import com.veltavik.auth.login.LoginVerifier;
import com.veltavik.auth.phone.LoginWithPhone;
import com.google.firebase.auth.FirebaseAuth;

import app.analytics2.Tracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFactory implements Factory<LoginFacade> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<LoginVerifier> loginVerifierProvider;

  private final Provider<LoginWithPhone> loginWithPhoneProvider;

  private final Provider<LoginWithGoogle> loginWithGoogleProvider;

  private final Provider<LoginWithApple> loginWithAppleProvider;

  private final Provider<LoginWithEmail> loginWithEmailProvider;

  private final Provider<Tracker> trackerProvider;

  public LoginFactory(Provider<FirebaseAuth> authProvider,
      Provider<LoginVerifier> loginVerifierProvider,
      Provider<LoginWithPhone> loginWithPhoneProvider,
      Provider<LoginWithGoogle> loginWithGoogleProvider,
      Provider<LoginWithApple> loginWithAppleProvider,
      Provider<LoginWithEmail> loginWithEmailProvider, Provider<Tracker> trackerProvider) {
    this.authProvider = authProvider;
    this.loginVerifierProvider = loginVerifierProvider;
    this.loginWithPhoneProvider = loginWithPhoneProvider;
    this.loginWithGoogleProvider = loginWithGoogleProvider;
    this.loginWithAppleProvider = loginWithAppleProvider;
    this.loginWithEmailProvider = loginWithEmailProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart of the constructor; it only wraps the given providers and calls none of
   * them yet.
   */
  public static LoginFactory create(Provider<FirebaseAuth> authProvider,
      Provider<LoginVerifier> loginVerifierProvider,
      Provider<LoginWithPhone> loginWithPhoneProvider,
      Provider<LoginWithGoogle> loginWithGoogleProvider,
      Provider<LoginWithApple> loginWithAppleProvider,
      Provider<LoginWithEmail> loginWithEmailProvider, Provider<Tracker> trackerProvider) {
    return new LoginFactory(authProvider, loginVerifierProvider, loginWithPhoneProvider, loginWithGoogleProvider, loginWithAppleProvider, loginWithEmailProvider, trackerProvider);
  }

  /**
   * Argument order must match the LoginFacade constructor exactly, since several parameters are
   * distinct types passed positionally and a reordering here would be a compile error only if the
   * types differ.
   */
  public static LoginFacade newInstance(FirebaseAuth auth, LoginVerifier loginVerifier,
      LoginWithPhone loginWithPhone, LoginWithGoogle loginWithGoogle,
      LoginWithApple loginWithApple, LoginWithEmail loginWithEmail, Tracker tracker) {
    return new LoginFacade(auth, loginVerifier, loginWithPhone, loginWithGoogle, loginWithApple, loginWithEmail, tracker);
  }

  @Override
  public LoginFacade get() {
    // Calls each provider once per get(), in field order, so any provider that creates a new
    // object yields a new facade with new dependencies on every call.
    return newInstance(authProvider.get(), loginVerifierProvider.get(), loginWithPhoneProvider.get(), loginWithGoogleProvider.get(), loginWithAppleProvider.get(), loginWithEmailProvider.get(), trackerProvider.get());
  }
}
