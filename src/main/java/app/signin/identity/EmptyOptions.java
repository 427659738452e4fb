/*
 * Stateless API options: any two EmptyOptions are equal, and hashCode depends only on the class,
 * giving every instance one hash.
 */
package app.signin.identity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class EmptyOptions
  implements Api.ApiOptions
{
  public final boolean equals(Object object) {
    return object instanceof EmptyOptions;
  }

  public final int hashCode() {
    return Objects.hashCode(new Object[] { EmptyOptions.class });
  }
}
