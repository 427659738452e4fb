/*
 * Singleton analytics event passing only the name "Profile screen reached".
 */
package app.tracking

import app.analytics2.Event

object ProfileScreenReachedEvent : Event("Profile screen reached")
