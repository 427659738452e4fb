/*
 * Supplies the app's SharedPreferences for injection. get() resolves the Application through the
 * held provider and passes it to the static provideSharedPreferences, where the app module chooses
 * the preferences instance and a null result is rejected.
 */
package app.modules;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  /**
   * Read only inside get(), so no Application is needed to construct this factory.
   */
  private final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesProvider create(Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferences(application));
  }
}
