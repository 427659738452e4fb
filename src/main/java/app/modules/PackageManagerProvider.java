package app.modules;

import android.app.Application;
import android.content.pm.PackageManager;
import kg.d_2;
import kg.g_2;
import wg.a_2;

/**
 * Builds a PackageManager from the Application, reading the application provider on every get().
 */
public final class PackageManagerProvider implements d_2<PackageManager> {
  private final a_2<Application> applicationProvider;

  public PackageManagerProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public PackageManager get() {
    // Nothing is cached here; sharing depends on what AppModule returns.
    return providePackageManager(applicationProvider.get());
  }

  public static PackageManagerProvider create(a_2<Application> applicationProvider) {
    return new PackageManagerProvider(applicationProvider);
  }

  public static PackageManager providePackageManager(Application application) {
    // The module's result passes through g_2.c before it is returned.
    return g_2.c(AppModule.Companion.providePackageManager(application));
  }
}
