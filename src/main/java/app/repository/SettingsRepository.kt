/*
 * Contract for the recipient's settings: observe them as a flow, fetch them with a chosen
 * freshness, save them for the current user with referral data, and register push tokens.
 */
package app.repository

import app.auth.di.CurrentUser
import app.model.Recipient
import app.time.model.ThrowableSource
import com.veltavik.kit.repository.Freshness
import result.Outcome
import kotlinx.coroutines.flow.Flow

interface SettingsRepository  {
  fun observeSettings(): Flow<Recipient>

  suspend fun fetchSettings(freshness: Freshness): Outcome<Recipient, ThrowableSource>

  /**
   * Referral attribution is passed as string key-value pairs.
   */
  suspend fun saveSettings(
    currentUser: CurrentUser,
    referrals: Map<String, String?>,
  ): Outcome<Unit, ThrowableSource>

  suspend fun addPushToken(token: String)
}
