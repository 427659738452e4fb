/*
 * Singleton analytics event passing only the name "Enter tracking code screen reached".
 */
package app.tracking

import app.analytics2.Event

object EnterTrackingCodeScreenReachedEvent : Event("Enter tracking code screen reached")
