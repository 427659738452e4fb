package app.repository

import app.auth.di.CurrentUser
import app.model.Recipient
import app.time.model.ThrowableSource
import com.veltavik.kit.repository.Freshness
import result.Outcome
import vj.Flow

interface SettingsRepository  {
  fun observeSettings(): Flow<Recipient?>

  /**
   * A successful Outcome may still hold a null recipient, so callers must handle both.
   */
  suspend fun fetchSettings(freshness: Freshness): Outcome<Recipient?, ThrowableSource>

  /**
   * Settings are passed as string key-value pairs.
   */
  suspend fun saveSettings(
    currentUser: CurrentUser,
    settings: Map<String, String>,
  ): Outcome<Unit, ThrowableSource>

  suspend fun removeSetting(key: String)
}
