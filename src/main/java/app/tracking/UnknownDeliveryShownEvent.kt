/*
 * Singleton analytics event passing only the name "Unknown delivery shown".
 */
package app.tracking

import app.analytics2.Event

object UnknownDeliveryShownEvent : Event("Unknown delivery shown")
