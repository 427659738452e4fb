/*
 * Entry point that accepts any EventPlugin for handling.
 */
package app.analytics2

interface Tracker {
  fun track(event: EventPlugin)
}
