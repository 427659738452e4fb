package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for verifying an email address.
 */
object VerifiedEmailAddressEvent : TrackingEvent("Verified email address")
