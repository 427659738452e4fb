/*
 * Builds the HTTP client for injection from a logging interceptor. get() fetches the interceptor
 * from its provider and passes it to the static provideOkHttpClient, where the app module
 * assembles the client. create() and the public constructor are equivalent ways to wire this
 * factory.
 */
package app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.logging.LoggingInterceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  /**
   * Resolved again on each get() call.
   */
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientProvider(Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override public OkHttpClient get() {
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static OkHttpClientProvider create(Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientProvider(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(LoggingInterceptor loggingInterceptor) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideOkHttpClient(loggingInterceptor));
  }
}
