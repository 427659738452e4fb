/*
 * Client contract for sign-in: beginSignIn yields a BeginSignInResult and getSignInIntent yields a
 * PendingIntent, both asynchronously as Tasks.
 */
package app.signin.identity;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public abstract interface SignInClient {
  com.google.android.gms.tasks.Task<BeginSignInResult> beginSignIn(BeginSignInRequest request);

  com.google.android.gms.tasks.Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request);
}
