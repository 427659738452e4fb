package cyrivex;

import com.veltavik.auth.login.LoginVerifier;
import com.google.firebase.auth.FirebaseAuth;

import app.analytics2.Tracker;
import app.auth.FirebaseUserMapper;
import app.auth.SignInTypeMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoginVerifier from an auth instance, a tracker and two mappers, each supplied through
 * its own provider.
 */
public final class LoginVerifierFactory implements Factory<LoginVerifier> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Tracker> repositoryProvider;

  private final Provider<SignInTypeMapper> optionsProvider;

  private final Provider<FirebaseUserMapper> configProvider;

  public LoginVerifierFactory(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> repositoryProvider, Provider<SignInTypeMapper> optionsProvider,
      Provider<FirebaseUserMapper> configProvider) {
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
    this.optionsProvider = optionsProvider;
    this.configProvider = configProvider;
  }

  public static LoginVerifierFactory create(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> repositoryProvider, Provider<SignInTypeMapper> optionsProvider,
      Provider<FirebaseUserMapper> configProvider) {
    return new LoginVerifierFactory(authProvider, repositoryProvider, optionsProvider, configProvider);
  }

  /**
   * Parameter order follows the LoginVerifier constructor: auth, tracker, sign-in method mapper,
   * user mapper.
   */
  public static LoginVerifier newInstance(FirebaseAuth auth, Tracker repository,
      SignInTypeMapper options, FirebaseUserMapper config) {
    return new LoginVerifier(auth, repository, options, config);
  }

  /**
   * Resolves all four providers on every call and returns a new LoginVerifier each time.
   */
  @Override
  public LoginVerifier get() {
    return newInstance(authProvider.get(), repositoryProvider.get(), optionsProvider.get(), configProvider.get());
  }
}
