package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties, sent when a tracking code is filled in automatically.
 */
object TrackingCodeAutofilledEvent : TrackingEvent("Tracking code autofilled")
