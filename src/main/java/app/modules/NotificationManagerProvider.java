/*
 * Supplies the system notification manager for injection. get() resolves the Application through
 * the held provider and passes it to the static provideNotificationManager, which delegates to the
 * app module and rejects a null result.
 */
package app.modules;

import android.app.Application;
import android.app.NotificationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerProvider implements Factory<NotificationManager> {
  /**
   * Read only inside get(), so the Application is not needed until the first request.
   */
  private final Provider<Application> applicationProvider;

  public NotificationManagerProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public NotificationManager get() {
    return provideNotificationManager(applicationProvider.get());
  }

  public static NotificationManagerProvider create(Provider<Application> applicationProvider) {
    return new NotificationManagerProvider(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(Application application) {
    // The module's result passes through checkNotNullFromProvides before callers see it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNotificationManager(application));
  }
}
