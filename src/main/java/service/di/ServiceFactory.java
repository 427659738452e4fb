package service.di;

import app.di.set.ConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ResultCallAdapterFactory from the ConfigSource on every get(); nothing is cached.
 */
public final class ServiceFactory implements Factory<ResultCallAdapterFactory> {
  private final Provider<ConfigSource> dependencyProvider;

  public ServiceFactory(Provider<ConfigSource> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ResultCallAdapterFactory get() {
    return newInstance(dependencyProvider.get());
  }

  public static ServiceFactory create(Provider<ConfigSource> dependencyProvider) {
    return new ServiceFactory(dependencyProvider);
  }

  public static ResultCallAdapterFactory newInstance(ConfigSource dependency) {
    return new ResultCallAdapterFactory(dependency);
  }
}
