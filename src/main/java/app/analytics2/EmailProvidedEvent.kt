/*
 * Singleton event with no data and Event's default throttle.
 */
package app.analytics2

internal object EmailProvidedEvent : Event(key = "Email provided")
