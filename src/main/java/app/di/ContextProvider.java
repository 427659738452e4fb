/*
 * Derives the Context binding from the injected CircuitRecipientApp through
 * ProvidersModule.providers.context(), throwing a NullPointerException on a null result.
 */
package app.di;

import android.content.Context;

import com.veltavik.recipient.CircuitRecipientApp;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the application {@link Context}. */
public final class ContextProvider implements Factory<Context> {
  private final Provider<CircuitRecipientApp> appProvider;

  public ContextProvider(Provider<CircuitRecipientApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The app is requested from appProvider on every call, and this factory keeps no result of its
    // own.
    return provideContext(appProvider.get());
  }

  public static ContextProvider create(Provider<CircuitRecipientApp> appProvider) {
    return new ContextProvider(appProvider);
  }

  public static Context provideContext(CircuitRecipientApp app) {
    return Preconditions.checkNotNull(ProvidersModule.providers.context(app));
  }
}
