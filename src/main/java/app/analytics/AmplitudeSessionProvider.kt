/*
 * Ties Amplitude identity to session events: update sets the user ID, pause clears it and
 * regenerates the device ID, and resume does nothing.
 */
package app.analytics

import com.amplitude.api.AmplitudeClient
import listeners.SessionListener

class AmplitudeSessionProvider(
  private val amplitudeClient: AmplitudeClient,
) : SessionListener {

  override fun resume() {}

  override fun pause() {
    amplitudeClient.setUserId(null)
    amplitudeClient.regenerateDeviceId()
  }

  override suspend fun update(
    userId: String?,
    orgId: String?,
    role: String?,
    currentPlanId: String?,
  ) {
    amplitudeClient.setUserId(userId, true)
  }
}
