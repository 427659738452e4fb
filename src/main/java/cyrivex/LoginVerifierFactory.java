package cyrivex;

import com.veltavik.auth.login.LoginVerifier;
import com.google.firebase.auth.FirebaseAuth;

import factories.Factory;
import mappers.SignInMethodMapper;
import mappers.UserMapper;
import providers.Provider;
import tracking.Tracker;

/**
 * Builds a LoginVerifier from an auth instance, a tracker and two mappers, each supplied through
 * its own provider.
 */
public final class LoginVerifierFactory implements Factory<LoginVerifier> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<Tracker> repositoryProvider;

  private final Provider<SignInMethodMapper> optionsProvider;

  private final Provider<UserMapper> configProvider;

  public LoginVerifierFactory(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> repositoryProvider, Provider<SignInMethodMapper> optionsProvider,
      Provider<UserMapper> configProvider) {
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
    this.optionsProvider = optionsProvider;
    this.configProvider = configProvider;
  }

  public static LoginVerifierFactory create(Provider<FirebaseAuth> authProvider,
      Provider<Tracker> repositoryProvider, Provider<SignInMethodMapper> optionsProvider,
      Provider<UserMapper> configProvider) {
    return new LoginVerifierFactory(authProvider, repositoryProvider, optionsProvider, configProvider);
  }

  /**
   * Parameter order follows the LoginVerifier constructor: auth, tracker, sign-in method mapper,
   * user mapper.
   */
  public static LoginVerifier newInstance(FirebaseAuth auth, Tracker repository,
      SignInMethodMapper options, UserMapper config) {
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
