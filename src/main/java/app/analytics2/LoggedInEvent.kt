/*
 * Login-success event carrying the login type's tracking properties as data.
 */
package app.analytics2

import com.veltavik.kit.analytics.tracking.TrackedLoginType

internal class LoggedInEvent(
  type: TrackedLoginType,
) : Event(
  key = "Logged in",
  data = type.toTrackingProperties(),
)
