package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.logging.LoggingInterceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Builds an OkHttpClient around the supplied LoggingInterceptor; each get() asks AppModule for a
 * client again.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<LoggingInterceptor> httpConfigProvider;

  public OkHttpClientProvider(Provider<LoggingInterceptor> httpConfigProvider) {
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override public OkHttpClient get() {
    // The interceptor is fetched per call, so a new interceptor instance may reach each client.
    return provideOkHttpClient(httpConfigProvider.get());
  }

  public static OkHttpClientProvider create(Provider<LoggingInterceptor> httpConfigProvider) {
    return new OkHttpClientProvider(httpConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoggingInterceptor httpConfig) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideOkHttpClient(httpConfig));
  }
}
