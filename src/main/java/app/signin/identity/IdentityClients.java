/*
 * Static factories for the identity clients. Each checks that the activity is non-null, throwing
 * otherwise, and wraps it with fresh options: EmptyOptions for sign-in and DefaultOptions for
 * saving passwords.
 */
package app.signin.identity;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zbaw;
import com.google.android.gms.internal.auth_api.zbbg;

public final class IdentityClients {

  public static SignInClient getSignInClient(Activity activity){
    return new zbbg(Preconditions.checkNotNull(activity), new EmptyOptions());
  }

  public static SavePasswordClient getSavePasswordClient(Activity activity) {
    return new zbaw(Preconditions.checkNotNull(activity), new DefaultOptions());
  }
}
