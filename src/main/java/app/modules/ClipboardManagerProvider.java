package app.modules;

import android.app.Application;
import android.content.ClipboardManager;
import kg.d_2;
import kg.g_2;
import wg.a_2;

/**
 * Builds a ClipboardManager from the Application; the application provider is read on every get().
 */
public final class ClipboardManagerProvider implements d_2<ClipboardManager> {
  private final a_2<Application> applicationProvider;

  public ClipboardManagerProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public ClipboardManager get() {
    // The Application is fetched each time, so no ClipboardManager is held by this provider.
    return provideClipboardManager(applicationProvider.get());
  }

  public static ClipboardManagerProvider create(a_2<Application> applicationProvider) {
    return new ClipboardManagerProvider(applicationProvider);
  }

  public static ClipboardManager provideClipboardManager(Application application) {
    // The module's result passes through g_2.c before callers see it.
    return g_2.c(AppModule.Companion.provideClipboardManager(application));
  }
}
