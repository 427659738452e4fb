/*
 * Builds the LogSender binding: it fetches a LogConfig from the injected provider, hands it to
 * ProvidersModule.providers.config(), and rejects a null result.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logs.LogConfig;
import logs.LogSender;

/** Dagger factory for the {@link LogSender}, built from the {@link LogConfig}. */
public final class ConfigProvider implements Factory<LogSender> {
  private final Provider<LogConfig> configSourceProvider;

  public ConfigProvider(Provider<LogConfig> configSourceProvider) {
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public LogSender get() {
    // The LogConfig is requested from the provider on each get(), and this factory caches nothing.
    return provideConfig(configSourceProvider.get());
  }

  public static ConfigProvider create(Provider<LogConfig> configSourceProvider) {
    return new ConfigProvider(configSourceProvider);
  }

  public static LogSender provideConfig(LogConfig configSource) {
    return Preconditions.checkNotNull(ProvidersModule.providers.config(configSource));
  }
}
