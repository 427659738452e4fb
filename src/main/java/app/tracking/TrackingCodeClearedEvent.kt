package app.tracking

import app.analytics.TrackingEvent

object TrackingCodeClearedEvent : TrackingEvent("Tracking code cleared")
