/*
 * On each session update, fetches the current push token and uploads it to the settings repository
 * only when it differs from the last uploaded token, which is persisted in preferences.
 */
package com.veltavik.recipient.push

import javax.inject.Inject
import app.push.PushTokenSource
import app.preferences.PreferenceDataSource
import app.preferences.stringPreference
import app.repository.SettingsRepository
import listeners.SessionListener

class PushTokenInitializer @Inject constructor(
  private val tokenProvider: PushTokenSource,
  private val recipientRepository: SettingsRepository,
  preferencesDataSource: PreferenceDataSource
) : SessionListener {
  private var lastToken by preferencesDataSource.stringPreference("last_push_token", null)

  override suspend fun update(uid: String?, email: String?, phone: String?, name: String?) {
    val newToken = tokenProvider.fetchToken()
    // A null token is skipped and leaves lastToken unchanged, so the next update tries again.
    if (newToken != lastToken && newToken != null) {
      recipientRepository.addPushToken(newToken)
      // Saved only after addPushToken returns, so a throwing upload is retried next time.
      this.lastToken = newToken
    }
  }

  override fun resume() {}

  override fun pause() {}
}
