/*
 * Turns the injected CircuitRecipientApp into the Application binding by passing it through
 * ProvidersModule.providers.application() and rejecting a null result.
 */
package app.di;

import android.app.Application;

import com.veltavik.recipient.CircuitRecipientApp;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the {@link Application}. */
public final class ApplicationProvider implements Factory<Application> {
  private final Provider<CircuitRecipientApp> applicationProvider;

  public ApplicationProvider(Provider<CircuitRecipientApp> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // Asks the wrapped provider for the app on every call, so the result follows whatever that
    // provider returns each time.
    return provideApplication(applicationProvider.get());
  }

  public static ApplicationProvider create(Provider<CircuitRecipientApp> applicationProvider) {
    return new ApplicationProvider(applicationProvider);
  }

  /**
   * This static form needs no factory instance. It throws a NullPointerException if application()
   * yields null.
   */
  public static Application provideApplication(CircuitRecipientApp application) {
    return Preconditions.checkNotNull(ProvidersModule.providers.application(application));
  }
}
