/*
 * Dagger factory for ResultCallAdapterFactory. get() resolves the ConfigSource provider on each
 * call and passes it to newInstance, so every call returns a new instance; create wraps the
 * constructor.
 */
package service.di;

import app.di.set.ConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ResultCallAdapterFactory> {
  private final Provider<ConfigSource> configSourceProvider;

  public ServiceFactory(Provider<ConfigSource> configSourceProvider) {
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public ResultCallAdapterFactory get() {
    return newInstance(configSourceProvider.get());
  }

  public static ServiceFactory create(Provider<ConfigSource> configSourceProvider) {
    return new ServiceFactory(configSourceProvider);
  }

  public static ResultCallAdapterFactory newInstance(ConfigSource configSource) {
    return new ResultCallAdapterFactory(configSource);
  }
}
