/*
 * Launches MainActivity under Robolectric for a newly signed-up user whose recipient document
 * exists, with AppConfig.baseUrl pointing at a RecipientBackend. The tests drive the Compose UI by
 * the texts it shows. They check where navigation lands through the NavController and what was
 * saved by reading the Firestore documents. waitFor runs the main looper until a condition holds,
 * and text, field and stored are built on it. Every wait goes through waitFor, so a screen that
 * never appears fails with "timed out".
 */
package com.veltavik.recipient.ui.create

import android.content.ClipboardManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import app.config.AppConfig
import app.di.ProvidersModule
import app.res.ids2.ViewIds
import backend.RecipientBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.veltavik.recipient.R
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.ui.MainActivity
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever
import com.veltavik.recipient.utils.navigation.AppGraph
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import navhost.navControllerOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The add/edit dialog and the details screen in the running app: signed in, over the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParcelScreensTest {
    /**
     * The rule sets no content of its own, and it finds the Compose views of the activity that
     * ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = RecipientBackend()
    /**
     * This is only known after sign-in, because the path contains the new user's uid.
     */
    private lateinit var packages: CollectionReference
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun signIn() = runBlocking {
        // This must be set before MainActivity is launched below, so that the app's requests go to
        // this back end.
        AppConfig.baseUrl = backend.start()
        val auth = FirebaseAuth.getInstance()
        // Adding nanoTime gives each test a new account, so sign-up does not clash with a user
        // created by an earlier test.
        auth.createUserWithEmailAndPassword("ann-${System.nanoTime()}@example.com", "secret-42").await()
        val recipient = FirebaseFirestore.getInstance().collection(AppConfig.USERS_COLLECTION).document(auth.currentUser!!.uid)
        recipient.set(mapOf("name" to "Ann")).await()
        packages = recipient.collection(AppConfig.PACKAGES_COLLECTION)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Setup ends only once the home screen is the current destination.
        waitFor { controller().currentDestination?.id == R.id.nav_id_home }
    }

    @After
    fun stop() {
        scenario.close()
        backend.stop()
    }

    private fun controller(): NavController {
        var controller: NavController? = null
        // onActivity runs the block on the main thread before returning, so the local variable is
        // set when it is read.
        scenario.onActivity { controller = navControllerOf(it, ViewIds.navHostFragment) }
        return controller!!
    }

    /** Runs the main looper while the back end answers, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // 80 rounds of 100 ms of looper time and 20 ms of sleep allow up to 8 seconds of looper
        // time and about 1.6 seconds of real waiting, after which the wait throws "timed out".
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A check that throws, for example because a node or the controller is not there yet,
            // counts as not done.
            if (runCatching(done).getOrDefault(false)) return
            // The sleep gives the back end's threads time to answer between rounds.
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun text(text: String): SemanticsNodeInteraction {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // When the text appears more than once this takes the first match, which is why the
        // carrier row in the editor is picked with onLast instead.
        return compose.onAllNodesWithText(text)[0]
    }

    /** The text field that holds [text]. */
    private fun field(text: String = "") = compose.onNode(hasSetTextAction() and hasText(text))

    /**
     * Blocks until the package document is read from the shared Firestore.
     */
    private fun stored(id: String) = runBlocking { packages.document(id).get().await() }

    @Test
    fun codeThatFitsACarrierIsSavedAndItsDetailsOpen() {
        text("tracker_track_delivery").performClick()
        // The button is disabled until a code is typed, and the click must change nothing, since
        // the empty code field is found next.
        text("continueButton").assertIsNotEnabled().performClick()
        field().performTextReplacement("1Z999AA10123456784")
        text("continueButton").performClick()
        // Waits for the carrier that the app matched to the code.
        text("UPS")
        // The code fits the matched carrier, so no warning may show.
        assertEquals(0, compose.onAllNodesWithText("warningTitle").fetchSemanticsNodes().size)
        // The code field is filled by now, so the only empty field left is the name.
        field().performTextReplacement("Shoes")
        text("confirmButton").performClick()

        waitFor { controller().currentDestination?.id == R.id.nav_id_details }
        text("Shoes")
        // The details destination holds its arguments under "args", the key that navigateTo
        // passes.
        val args = controller().currentBackStackEntry!!.arguments!!.getParcelable<AppGraph.DetailsArgs>("args")!!
        // The document id comes from the details arguments, and the tracking code is read by its
        // dotted field path.
        assertEquals("Shoes" to "1Z999AA10123456784", stored(args.id.id).let { it.getString("orderName") to it["tracker.trackingCode"] })
    }

    @Test
    fun codeThatFitsNoChosenCarrierShowsTheWarning() {
        text("tracker_track_delivery").performClick()
        text("continueButton")
        // This code fits no carrier, and choosing FedEx for it must bring up the warning.
        field().performTextReplacement("NOTACODE")
        text("continueButton").performClick()
        text("FedEx").performClick()
        text("warningTitle")
    }

    /** Stores the package "p1" (Shoes, by UPS) and opens its details. */
    private fun openShoes() = runBlocking {
        // The document turns on editable notes and an editable tracker, which the edit tests use.
        packages.document("p1").set(mapOf("state" to "in_transit", "orderName" to "Shoes", "notifications" to "all", "carrier" to mapOf("id" to "ups", "name" to "UPS"),
            "tracker" to mapOf("trackingCode" to "1Z999AA10123456784", "carrier" to "ups"), "deliveryInfo" to mapOf("attempted" to false),
            "features" to mapOf("editableNotes" to true, "editableTracker" to true))).await()
        // Opens the details screen through the event queue, with the same action that tapping a
        // package notification posts.
        ProvidersModule.providers.eventQueue().post(PushAction.OpenPackageScreen(PackageId("p1")))
        text("Shoes")
    }

    @Test
    fun editedNameAndModeAndTypedNotesAreSavedAndShown() = runBlocking {
        openShoes()

        // On the details screen the only empty editable field is the notes field. No button is
        // pressed, and the wait passes only once typing alone has saved the notes.
        field().performTextReplacement("Leave at the door")
        waitFor { stored("p1")["deliveryInfo.recipientProvidedNotes"] == "Leave at the door" }

        // This menu action opens the editor, whose editButton is awaited next.
        scenario.onActivity { it.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(R.id.createDelivery, 0) }
        text("editButton")
        field("Shoes").performTextReplacement("Boots")
        // Choosing this mode must store "none", as checked below.
        text("notificationModeNoneTitle").performClick()
        text("editButton").performClick()
        waitFor { controller().currentDestination?.id == R.id.nav_id_details }
        text("Boots")
        assertEquals("Boots" to "none", stored("p1").let { it.getString("orderName") to it.getString("notifications") })

        // Reopening the package must still show the notes, so saving the name and mode must not
        // clear them.
        ProvidersModule.providers.eventQueue().post(PushAction.OpenPackageScreen(PackageId("p1")))
        text("Leave at the door")
        // runBlocking returns its last expression, and this makes the test return Unit.
        Unit
    }

    @Test
    fun carrierChangedFromTheEditItemIsShownOnDetails() {
        openShoes()
        // This menu action also opens the editor, this time to change the carrier.
        scenario.onActivity { it.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(R.id.edit, 0) }
        text("editButton")
        // The editor's carrier row (over details' own "UPS"), laid out off screen here: its action is run.
        compose.onAllNodesWithText("UPS").onLast().performSemanticsAction(SemanticsActions.OnClick)
        text("FedEx").performClick()
        text("editButton").performClick()
        waitFor { controller().currentDestination?.id == R.id.nav_id_details }
        text("FedEx")
        // The carrier id is read by its dotted path in the stored document.
        assertEquals("fedex", stored("p1")["carrier.id"])
    }

    @Test
    fun editOfAPackageThatCannotBeReadLeavesWithTheLoadError() {
        var crash: Throwable? = null
        // Records any uncaught exception instead of letting it end the run, so that the final
        // check can see it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // Navigates straight to the editor for a package id that has no document.
        scenario.onActivity { controller().navigate(R.id.nav_id_create_delivery, bundleOf("args" to AppGraph.CreateDeliveryArgs(PackageId("gone")))) }
        waitFor { ShadowToast.getTextOfLatestToast() == "loadError" }
        // After the "loadError" toast, the app must return to home instead of staying on the
        // editor.
        waitFor { controller().currentDestination?.id == R.id.nav_id_home }
        assertNull(crash)
    }

    @Test
    fun anEmptyClipboardGivesNoTrackingCode() = runBlocking {
        var clipboard: ClipboardManager? = null
        scenario.onActivity { clipboard = it.getSystemService(ClipboardManager::class.java) }
        // ClipboardRetriever over a clipboard with nothing copied must give null.
        assertNull(ClipboardRetriever(clipboard!!).getTrackingCode())
    }
}
