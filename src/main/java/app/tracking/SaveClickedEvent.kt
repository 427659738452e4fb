/*
 * Singleton analytics event passing only the name "Save package clicked".
 */
package app.tracking

import app.analytics2.Event

object SaveClickedEvent : Event("Save package clicked")
