/*
 * Singleton event with no data, throttled by Event's default count.
 */
package app.analytics2

internal object CanceledSignInEvent : Event(key = "Canceled sign in")
