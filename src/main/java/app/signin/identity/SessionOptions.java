/*
 * Immutable API options carrying a session ID, which toBundle exports under the key session_id.
 * equals and hashCode depend only on the type, so two SessionOptions with different IDs compare
 * equal and hash alike.
 */
package app.signin.identity;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SessionOptions
  implements Api.ApiOptions
{

  private final String sessionId;

  public SessionOptions(String sessionId) {
    this.sessionId = sessionId;
  }

  public final Bundle toBundle() {
    Bundle result = new Bundle();
    result.putString("session_id", sessionId);
    return result;
  }

  public final boolean equals(Object object) {
    return object instanceof SessionOptions;
  }

  public final int hashCode() {
    return Objects.hashCode(new Object[] { SessionOptions.class });
  }

  public final String getSessionId() {
    return sessionId;
  }
}
