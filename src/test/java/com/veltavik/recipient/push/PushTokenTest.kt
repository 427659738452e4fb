/*
 * Signs up a new Firebase user, writes that user's document, and runs PushTokenInitializer.update
 * over the app's settings repository with a token source that returns a fixed token. It then
 * checks that the document's push_tokens holds exactly one entry, with platform "android" and that
 * token.
 */
package com.veltavik.recipient.push

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.prefs.PreferencesStore
import app.push.PushTokenSource
import kotlinx.coroutines.tasks.await
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.veltavik.recipient.CircuitRecipientApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
  @Test
  fun tokenIsStoredOnTheRecipientAfterSignIn() = runBlocking {
    val app = ApplicationProvider.getApplicationContext<CircuitRecipientApp>()
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret-42").await()
    val session = app.sessionComponent
    val recipient = FirebaseFirestore.getInstance().collection(AppConfig.USERS_COLLECTION).document(session.authManager.uid!!)
    recipient.set(mapOf("name" to "Ann")).await()
    // FCM issues no token offline, so the device token comes from here.
    val tokens = object : PushTokenSource {
      override suspend fun fetchToken() = "device-token-1"
      override suspend fun deleteToken() {}
    }
    // The preferences live in a private SharedPreferences file named "t", and mode 0 is
    // MODE_PRIVATE.
    PushTokenInitializer(tokens, session.settingsRepository, PreferencesStore(app.getSharedPreferences("t", 0)))
      .update("ext-1", "ann@example.com", null, null)
    // The expected value is a one-element list, so a duplicate entry or a missing platform field
    // fails the test.
    assertEquals(listOf(mapOf("platform" to "android", "token" to "device-token-1")), recipient.get().await()["push_tokens"])
  }
}
