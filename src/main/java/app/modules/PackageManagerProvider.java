/*
 * Supplies the package manager for injection. get() obtains the Application from the held provider
 * when it is called and passes it to the static providePackageManager, which defers to the app
 * module and rejects null.
 */
package app.modules;

import android.app.Application;
import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageManagerProvider implements Factory<PackageManager> {
  /**
   * Read only inside get(), so the Application is not needed until the first request.
   */
  private final Provider<Application> applicationProvider;

  public PackageManagerProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public PackageManager get() {
    return providePackageManager(applicationProvider.get());
  }

  public static PackageManagerProvider create(Provider<Application> applicationProvider) {
    return new PackageManagerProvider(applicationProvider);
  }

  public static PackageManager providePackageManager(Application application) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePackageManager(application));
  }
}
