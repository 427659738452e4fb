/*
 * Signs up a new Firebase user, writes that user's document, turns on debug logging for the local
 * tracker, and then fetches settings from the server three times. The test passes only if the
 * "Northwind" log holds exactly one "Daily firestore usage" line, and that line reports Reads=1.
 */
package app.tracking

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.CircuitRecipientApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import logging.LogConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirestoreReadsTest {
  @Test
  fun repositoryReadsAreSentOnceAsTheDailyUsage() = runBlocking {
    val app = ApplicationProvider.getApplicationContext<CircuitRecipientApp>()
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret-42").await()
    // The document is keyed by the uid that the app's session authManager sees after the sign-up,
    // so the settings repository reads this document.
    FirebaseFirestore.getInstance().collection(AppConfig.USERS_COLLECTION).document(app.sessionComponent.authManager.uid!!)
      .set(mapOf("name" to "Ann")).await()
    // The local tracker writes what it is sent to the log while debug mode is on.
    LogConfig.enableDebugOverlay = true
    // Three fetches in a row still give only one usage line, as the assertion below requires.
    repeat(3) { app.sessionComponent.settingsRepository.fetchSettings(Freshness.SERVER_OR_FAIL) }
    // The filter keeps only usage lines, so other events logged under the same tag do not affect
    // the comparison.
    assertEquals(listOf("sendEvent key=Daily firestore usage data={Reads=1} props=[]"),
      ShadowLog.getLogsForTag("Northwind").map { it.msg }.filter { it.contains("firestore usage") })
  }
}
