/*
 * Sets two fields on a CircuitRecipientApp from outside it, so that an injector can supply the
 * app's initializer set and session manager to an app object that already exists.
 */
package app.res.ids2;

import com.veltavik.recipient.CircuitRecipientApp;
import com.veltavik.recipient.utils.UserSessionManager;

import java.util.Set;

import initializers.AppInitializer;

public final class RecipientInjector {

  public static void injectAppInitializers(CircuitRecipientApp instance, Set<AppInitializer> appInitializers) {
    instance.appInitializers = appInitializers;
  }
  public static void injectSessionManager(CircuitRecipientApp instance, UserSessionManager sessionManager) {
    instance.userSessionManager = sessionManager;
  }
}
