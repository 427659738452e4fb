package app.analytics

import e7.AmplitudeClient
import session.SessionProvider

class AmplitudeSessionProvider(
  private val amplitudeClient: AmplitudeClient,
) : SessionProvider {

  override fun flush() {}

  override fun resetSession() {
    amplitudeClient.f0(null)
    amplitudeClient.T()
  }

  /**
   * Only userId reaches the client; orgId, role and currentPlanId are accepted but never
   * forwarded.
   */
  override suspend fun setUserId(
    userId: String?,
    orgId: String?,
    role: String?,
    currentPlanId: String?,
  ) {
    amplitudeClient.g0(userId, true)
  }
}
