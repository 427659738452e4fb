/*
 * The default provider set is the Amplitude set, and both sets include "local".
 */
package app.tracking

object TrackingProviderSets {
  private val AMPLITUDE_PROVIDERS = setOf("amplitude", "local")
  private val FIREBASE_PROVIDERS = setOf("firebase", "local")

  val DEFAULT_PROVIDERS = AMPLITUDE_PROVIDERS
}
