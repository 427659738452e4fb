package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties, sent when a tracking code is pasted.
 */
object TrackingCodePastedEvent : TrackingEvent("Tracking code pasted")
