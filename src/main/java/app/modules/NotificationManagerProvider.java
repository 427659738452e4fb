package app.modules;

import android.app.Application;
import android.app.NotificationManager;
import kg.d_2;
import kg.g_2;
import wg.a_2;

/**
 * Builds a NotificationManager from the Application, reading the application provider on every
 * get().
 */
public final class NotificationManagerProvider implements d_2<NotificationManager> {
  private final a_2<Application> applicationProvider;

  public NotificationManagerProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public NotificationManager get() {
    // The Application is fetched each time, so no NotificationManager is held by this provider.
    return provideNotificationManager(applicationProvider.get());
  }

  public static NotificationManagerProvider create(a_2<Application> applicationProvider) {
    return new NotificationManagerProvider(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(Application application) {
    // The module's result passes through g_2.c before callers see it.
    return g_2.c(AppModule.Companion.provideNotificationManager(application));
  }
}
