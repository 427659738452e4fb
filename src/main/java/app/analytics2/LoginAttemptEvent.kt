/*
 * Login-attempt event whose data comes from the login type's tracking properties.
 */
package app.analytics2

import com.veltavik.kit.analytics.tracking.TrackedLoginType

internal class LoginAttemptEvent(
  type: TrackedLoginType,
) : Event(
  key = "Attempting login",
  data = type.toTrackingProperties(),
)
