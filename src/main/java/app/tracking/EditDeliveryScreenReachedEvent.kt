/*
 * Singleton analytics event passing only the name "Edit delivery screen reached".
 */
package app.tracking

import app.analytics2.Event

object EditDeliveryScreenReachedEvent : Event("Edit delivery screen reached")
