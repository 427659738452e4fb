/*
 * Client contract for saving a password, with the result delivered asynchronously through a Task.
 */
package app.signin.identity;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;

public interface SavePasswordClient {
  com.google.android.gms.tasks.Task<SavePasswordResult> savePassword(SavePasswordRequest request);
}
