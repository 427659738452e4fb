package com.veltavik.recipient.ui.login

import auth.di.IdTokenProvider
import com.veltavik.kit.repository.Freshness
import app.repository.StatusRepository

class ClientConfigGoogleIdTokenProvider(
  private val setupRepository: StatusRepository
) : IdTokenProvider {
  /**
   * Always returns a value: a missing server client id yields the fixed placeholder, never null.
   */
  override suspend fun getIdToken(): String {
    // Falls back to a fixed client id when the server config has none
    return setupRepository
      .fetchStatus(Freshness.SERVER_OR_FALLBACK)
      .features
      .googleIdToken ?: "YOUR_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com"
  }
}
