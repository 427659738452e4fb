/*
 * Adapts a ViewModelFactoryProvider to the ViewModelFactory.Creator interface, so each
 * create(owner, defaultArgs) call yields a new ViewModelFactory from that provider.
 */
package app.di;

import android.os.Bundle;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import androidx.savedstate.SavedStateRegistryOwner;

/** {@link ViewModelFactory.Creator} backed by a {@link ViewModelFactoryProvider}. */
public final class ViewModelFactoryBinder implements ViewModelFactory.Creator {
  private final ViewModelFactoryProvider provider;

  ViewModelFactoryBinder(ViewModelFactoryProvider provider) {
    this.provider = provider;
  }

  @Override
  public ViewModelFactory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return provider.get(owner, defaultArgs);
  }

  public static Provider<ViewModelFactory.Creator> create(ViewModelFactoryProvider provider) {
    // Wraps one binder in an InstanceFactory, so the returned Provider hands out that same binder
    // on every get().
    return InstanceFactory.create(new ViewModelFactoryBinder(provider));
  }
}
