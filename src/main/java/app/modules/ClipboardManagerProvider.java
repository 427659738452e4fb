/*
 * Supplies the system clipboard manager for injection. get() pulls the Application from the held
 * provider when it is called and hands it to the static provideClipboardManager, which delegates
 * to the app module's companion.
 */
package app.modules;

import android.app.Application;
import android.content.ClipboardManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClipboardManagerProvider implements Factory<ClipboardManager> {
  /**
   * Read only inside get(), never in the constructor, so building this factory does not need the
   * Application yet.
   */
  private final Provider<Application> applicationProvider;

  public ClipboardManagerProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public ClipboardManager get() {
    return provideClipboardManager(applicationProvider.get());
  }

  public static ClipboardManagerProvider create(Provider<Application> applicationProvider) {
    return new ClipboardManagerProvider(applicationProvider);
  }

  public static ClipboardManager provideClipboardManager(Application application) {
    // The module's result passes through checkNotNullFromProvides before callers see it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideClipboardManager(application));
  }
}
