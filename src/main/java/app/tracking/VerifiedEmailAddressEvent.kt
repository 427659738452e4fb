/*
 * Singleton analytics event passing only the name "Verified email address".
 */
package app.tracking

import app.analytics2.Event

object VerifiedEmailAddressEvent : Event("Verified email address")
