/*
 * Returns the external id from locally cached settings, otherwise one derived from the logged-in
 * user's id, name and email.
 */
package com.veltavik.recipient.domain.data.utils

import com.veltavik.auth.AuthManager
import com.veltavik.kit.repository.Freshness
import app.time.model.CommonUtils
import javax.inject.Inject
import app.repository.SettingsRepository
import result.getOrNull

class RecipientUtils @Inject constructor(
  private val userRepository: SettingsRepository,
  private val authManager: AuthManager
) {

  private val externalId: String
    get() {
      // Throws IllegalStateException when nobody is logged in; reached only when the cached
      // settings give no external id.
      val user = authManager.currentUser ?: error("Cannot generate external id as user isn't logged in")

      return CommonUtils.displayName(user.userId, user.displayName, user.email)
    }

  suspend fun getExternalId(): String =
    userRepository.fetchSettings(Freshness.LOCAL).getOrNull()?.externalId ?: externalId
}
