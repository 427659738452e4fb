package app.tracking

import app.analytics.TrackingEvent

/**
 * Fixed event with no properties for the add secondary auth button.
 */
object AddSecondaryAuthClickedEvent : TrackingEvent("Add secondary auth clicked")
