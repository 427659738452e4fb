/*
 * Builds a ViewModelFactory for a given saved-state owner and default arguments. It pairs them
 * with a map from view model classes to creator providers, obtained from the injected provider.
 * get() fetches that map and forwards all three values to newInstance(), which constructs the
 * factory.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;
import androidx.savedstate.SavedStateRegistryOwner;

/** Creates {@link ViewModelFactory} instances with the injected view model creators. */
public final class ViewModelFactoryProvider {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModelCreator<?>>>> viewModelInitializersProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelCreator<?>>>> viewModelInitializersProvider) {
    this.viewModelInitializersProvider = viewModelInitializersProvider;
  }

  public ViewModelFactory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    // The map is requested from the provider on each call, and every call constructs a new
    // ViewModelFactory; nothing is cached.
    return newInstance(owner, defaultArgs, viewModelInitializersProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelCreator<?>>>> viewModelInitializersProvider) {
    return new ViewModelFactoryProvider(viewModelInitializersProvider);
  }

  public static ViewModelFactory newInstance(SavedStateRegistryOwner owner, Bundle defaultArgs,
      Map<Class<? extends ViewModel>, Provider<ViewModelCreator<?>>> viewModelInitializers) {
    return new ViewModelFactory(owner, defaultArgs, viewModelInitializers);
  }
}
