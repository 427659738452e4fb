/*
 * Event named "From tracking link", passing the isCircuitPackage flag to its base class.
 */
package app.tracking

import app.analytics.TrackingEventWithFlag

class FromTrackingLinkEvent(isCircuitPackage: Boolean) :
  TrackingEventWithFlag("From tracking link", isCircuitPackage)
