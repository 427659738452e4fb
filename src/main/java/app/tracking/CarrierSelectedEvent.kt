package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for choosing a carrier.
 */
object CarrierSelectedEvent : TrackingEvent("Carrier selected")
