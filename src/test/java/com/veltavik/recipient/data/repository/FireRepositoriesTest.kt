/*
 * DataGraph wires FirePackageRepository and FireRecipientRepository with the app's mappers and
 * converters, and gives them a logger that discards everything. The tests write a package and a
 * recipient through these repositories and read them back from the server. These tests and
 * CircuitPackageServiceTest each build their own graph.
 */
package com.veltavik.recipient.data.repository

import app.auth.di.CurrentUser
import app.config.AppConfig
import app.data.converters.InstantConverter
import app.data.converters.NotificationModeConverter
import app.data.mapping.AddressMapper
import app.data.mapping.CarrierMapper
import app.data.mapping.DeliveryMapper
import app.data.mapping.DeliveryStateMapper
import app.data.mapping.HistoryMapper
import app.data.mapping.PackageMapper
import app.data.mapping.PackageStateMapper
import app.data.mapping.PackageTrackerMapper
import app.data.mapping.PointMapper
import app.data.mapping.RecipientMapper
import app.di.set.ConfigSource
import app.model.PackageTrackerInfo
import com.google.firebase.firestore.FirebaseFirestore
import com.veltavik.kit.entity.Point
import com.veltavik.kit.fire.FireRepositoryManager
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import dispatchers.DispatcherProvider
import fire.FireLogger
import fire.RegistrationTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Outcome
import result.getOrNull

/** The data graph as the app builds it, over the in-memory Firestore, for the recipient [uid]. */
internal class DataGraph(val uid: String = "recipient1") {
    /**
     * Each DataGraph resets the shared FirebaseFirestore instance when it is built, and
     * CircuitPackageServiceTest's single() check relies on its packages collection holding only
     * the package that test created.
     */
    val firestore = FirebaseFirestore.getInstance().also { it.reset() }
    /**
     * Every method discards its input, so the error logging in ResultCallAdapterFactory has no
     * effect in these tests.
     */
    val logger = object : ConfigSource {
        override fun log(message: String) {}
        override fun log(throwable: Throwable) {}
        override fun logError(throwable: Throwable) {}
    }
    val manager = FireRepositoryManager(firestore, logger, DispatcherProvider(), FireLogger {}, RegistrationTracker())
    /**
     * The packages collection and the recipient settings both hang off this user document.
     */
    val userDocument = firestore.collection(AppConfig.USERS_COLLECTION).document(uid)
    /**
     * One InstantConverter is shared by every mapper that needs one. NotificationModeConverter and
     * PackageTrackerMapper are passed both to PackageMapper and to the repository itself.
     */
    val packages = InstantConverter().let { instant ->
        FirePackageRepository(
            userDocument.collection(AppConfig.PACKAGES_COLLECTION), manager,
            PackageMapper(
                instant, DeliveryMapper(instant, DeliveryStateMapper()), CarrierMapper(PointMapper()),
                HistoryMapper(instant, AddressMapper(PointMapper())), PackageStateMapper(), AddressMapper(PointMapper()),
                NotificationModeConverter(), PackageTrackerMapper(),
            ),
            NotificationModeConverter(), PackageTrackerMapper(),
        )
    }
    /**
     * The repository takes a function that yields its document, and this one always returns
     * userDocument.
     */
    val recipients = FireRecipientRepository({ userDocument }, manager, RecipientMapper())
}

class FireRepositoriesTest {

    @Test
    fun notesAndNotificationModeAreWrittenAndReadBack() = runBlocking {
        val graph = DataGraph()
        val id = PackageId("p1")
        graph.userDocument.collection(AppConfig.PACKAGES_COLLECTION).document(id.id)
            .set(mapOf("state" to "in_transit", "carrier" to mapOf("id" to "ups", "name" to "UPS"), "deliveryInfo" to mapOf("attempted" to false, "attemptedLocation" to mapOf("latitude" to 52L, "longitude" to 13.5))))

        graph.packages.updatePackageNote(id, "Leave at the door")
        // This call also writes the order name and the tracker, as the checks on orderName and
        // tracker below show.
        graph.packages.updateNotificationMode(id, "Shoes", PackageTrackerInfo("1Z999AA10123456784", "ups"), NotificationMode.All)

        val stored = graph.packages.fetchPackage(id, Freshness.SERVER_OR_FAIL).getOrNull()!!
        assertEquals("Leave at the door", stored.delivery.notesForDriver)
        assertEquals(NotificationMode.All, stored.notifications)
        assertEquals("Shoes", stored.orderName)
        assertEquals(PackageTrackerInfo("1Z999AA10123456784", "ups"), stored.tracker)
        assertEquals("UPS", stored.carrier.name)
        // 52L and 13.5 come back as Point(52.0, 13.5), so the point mapper accepts a whole-number
        // Long as a coordinate.
        assertEquals(Point(52.0, 13.5), stored.delivery.location)
        // A missing document gives a Failure, not a Success holding null.
        assertTrue(graph.packages.fetchPackage(PackageId("none"), Freshness.SERVER_OR_FAIL) is Outcome.Failure)
    }

    @Test
    fun recipientIsCreatedOnceAndProfileFollowsTheUser() = runBlocking {
        val graph = DataGraph()
        val user = CurrentUser(graph.uid, "Ann Lea", null, "+15550100", "ann@example.com", true, false, emptyList())
        assertTrue(graph.recipients.saveSettings(user, mapOf("utm_source" to "mail")) is Outcome.Success)
        // The second save changes the name, removes the phone and sends a different attribution.
        graph.recipients.saveSettings(user.copy(displayName = "Ann B", phoneNumber = null), mapOf("utm_source" to "other"))

        val recipient = graph.recipients.fetchSettings(Freshness.SERVER_OR_FAIL).getOrNull()!!
        // The name and phone follow the latest save.
        assertEquals("Ann B", recipient.name)
        assertEquals(null, recipient.phone)
        assertEquals(listOf("ann@example.com"), recipient.emails)
        // A newly created recipient starts unsynced.
        assertFalse(recipient.packagesSynced)
        // The SHA-256 of "ann lea" begins with a zero digit, which the hex keeps.
        assertEquals("0fb4a975e556be743f09ec44c39fa58ddcc0a8635708769d580dc99df870729b", recipient.externalId)
        // Task.getResult does not wait and throws if the task is unfinished, so the read must
        // already be complete here.
        val stored = graph.userDocument.get().result
        // Attribution keeps the first save's value, since the second save's "other" did not
        // replace it.
        assertEquals(mapOf("utm_source" to "mail"), stored["attribution"])
    }
}
