package app.modules;

import android.app.Application;
import android.content.SharedPreferences;
import kg.d_2;
import kg.g_2;
import wg.a_2;

/**
 * Builds SharedPreferences from the Application; which file is opened is decided inside AppModule.
 */
public final class SharedPreferencesProvider implements d_2<SharedPreferences> {
  private final a_2<Application> applicationProvider;

  public SharedPreferencesProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public SharedPreferences get() {
    // The Application is fetched on each get(); this class keeps no preferences instance.
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesProvider create(a_2<Application> applicationProvider) {
    return new SharedPreferencesProvider(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // The module's result passes through g_2.c before it is returned.
    return g_2.c(AppModule.Companion.provideSharedPreferences(application));
  }
}
