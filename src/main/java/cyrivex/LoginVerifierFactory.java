/*
 * Dagger Factory for LoginVerifier that keeps four providers (Firebase auth, tracker, sign-in type
 * mapper, user mapper) and resolves them only when get() is called. get() forwards the resolved
 * values to the static newInstance, which is also usable directly when the dependencies are
 * already in hand.
 */
package cyrivex;

import com.veltavik.auth.login.LoginVerifier;
import com.google.firebase.auth.FirebaseAuth;

import app.analytics2.Tracker;
import app.auth.FirebaseUserMapper;
import app.auth.SignInTypeMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginVerifierFactory implements Factory<LoginVerifier> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SignInTypeMapper> signInMethodMapperProvider;

  private final Provider<FirebaseUserMapper> userMapperProvider;

  public LoginVerifierFactory(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> trackerProvider, Provider<SignInTypeMapper> signInMethodMapperProvider,
      Provider<FirebaseUserMapper> userMapperProvider) {
    this.authProvider = authProvider;
    this.trackerProvider = trackerProvider;
    this.signInMethodMapperProvider = signInMethodMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  public static LoginVerifierFactory create(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> trackerProvider, Provider<SignInTypeMapper> signInMethodMapperProvider,
      Provider<FirebaseUserMapper> userMapperProvider) {
    return new LoginVerifierFactory(authProvider, trackerProvider, signInMethodMapperProvider, userMapperProvider);
  }

  /**
   * Argument order follows the LoginVerifier constructor; the signInMethodMapper parameter carries
   * a SignInTypeMapper.
   */
  public static LoginVerifier newInstance(FirebaseAuth auth, Tracker tracker,
      SignInTypeMapper signInMethodMapper, FirebaseUserMapper userMapper) {
    return new LoginVerifier(auth, tracker, signInMethodMapper, userMapper);
  }

  @Override
  public LoginVerifier get() {
    // Each provider is queried on every call; caching, if any, lives in the providers.
    return newInstance(authProvider.get(), trackerProvider.get(), signInMethodMapperProvider.get(), userMapperProvider.get());
  }
}
