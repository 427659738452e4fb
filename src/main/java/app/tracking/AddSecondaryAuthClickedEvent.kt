/*
 * Singleton analytics event passing only the name "Add secondary auth clicked".
 */
package app.tracking

import app.analytics2.Event

object AddSecondaryAuthClickedEvent : Event("Add secondary auth clicked")
