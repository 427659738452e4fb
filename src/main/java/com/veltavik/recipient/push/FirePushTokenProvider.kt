package com.veltavik.recipient.push

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import app.push.PushTokenSource

class FirePushTokenProvider @Inject constructor() : PushTokenSource {

  /**
   * Any failure, such as no network or no Play services, is reported as a null token.
   */
  override suspend fun fetchToken(): String? {
    return try {
      FirebaseMessaging.getInstance().token.await()
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Deleting the token makes Firebase issue a new one on the next fetchToken call; failures are
   * ignored.
   */
  override suspend fun deleteToken() {
    try {
      FirebaseMessaging.getInstance().deleteToken().await()
    } catch (e: Exception) {
    }
  }
}
