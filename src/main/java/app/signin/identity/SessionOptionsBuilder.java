/*
 * Builds SessionOptions, starting only from existing options through fromOptions, because the
 * constructor is private. A null session ID is left unset rather than passed to sessionId, whose
 * checkNotEmpty call would throw on it.
 */
package app.signin.identity;

import com.google.android.gms.common.internal.Preconditions;

public final class SessionOptionsBuilder
{
  private String sessionId;

  public static final SessionOptionsBuilder fromOptions(SessionOptions options) {
    String sessId = options.getSessionId();
    SessionOptionsBuilder builder = new SessionOptionsBuilder();
    if (sessId != null) {
      builder.sessionId(sessId);
    }

    return builder;
  }

  public final SessionOptionsBuilder sessionId(String id) {
    sessionId = Preconditions.checkNotEmpty(id);
    return this;
  }

  public final SessionOptions build() {
    return new SessionOptions(sessionId);
  }

  private SessionOptionsBuilder() {}
}
