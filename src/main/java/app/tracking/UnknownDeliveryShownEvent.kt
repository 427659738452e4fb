package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for showing an unknown delivery.
 */
object UnknownDeliveryShownEvent : TrackingEvent("Unknown delivery shown")
