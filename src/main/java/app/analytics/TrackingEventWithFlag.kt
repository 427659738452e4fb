package app.analytics

import app.analytics2.Event

// The flag's key is not given by any caller; "Circuit package" as in PackageClickedEvent (unsure).
open class TrackingEventWithFlag(name: String, flag: Boolean) : Event(name, mapOf("Circuit package" to flag))
