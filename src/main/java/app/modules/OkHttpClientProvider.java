package app.modules;

import kg.d_2;
import kg.g_2;
import app.network.logging.LoggingInterceptor;
import okhttp3.OkHttpClient;
import wg.a_2;

/**
 * Builds an OkHttpClient around the supplied LoggingInterceptor; each get() asks AppModule for a
 * client again.
 */
public final class OkHttpClientProvider implements d_2<OkHttpClient> {
  private final a_2<LoggingInterceptor> httpConfigProvider;

  public OkHttpClientProvider(a_2<LoggingInterceptor> httpConfigProvider) {
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override public OkHttpClient get() {
    // The interceptor is fetched per call, so a new interceptor instance may reach each client.
    return provideOkHttpClient(httpConfigProvider.get());
  }

  public static OkHttpClientProvider create(a_2<LoggingInterceptor> httpConfigProvider) {
    return new OkHttpClientProvider(httpConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoggingInterceptor httpConfig) {
    // The module's result passes through g_2.c before it is returned.
    return g_2.c(AppModule.Companion.provideOkHttpClient(httpConfig));
  }
}
