/*
 * Drives the home tabs and profile of MainActivity under Robolectric. It runs against a
 * RecipientBackend served on localhost and the in-process Firestore and FirebaseAuth. Each test
 * first calls open, which creates a signed-in recipient, posts one parcel through the server's
 * REST path and can overwrite the parcel's state before launching the activity. nav and clickText
 * need the scenario that open sets. Checks read Compose nodes through the empty compose rule and
 * navigation through the nav host's NavController.
 */
package com.veltavik.recipient.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import app.config.AppConfig
import backend.RecipientBackend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.veltavik.recipient.R
import com.veltavik.recipient.ui.MainActivity
import com.veltavik.recipient.utils.navigation.AppGraph
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, the tracked and history lists and the profile, through MainActivity with the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for every test method, so reset runs once before each test,
     * before the backend is built on the same store.
     */
    private val firestore = FirebaseFirestore.getInstance().also { it.reset() }
    private val backend = RecipientBackend(firestore)
    /**
     * The nanoTime suffix keeps the address unused in the shared FirebaseAuth instance, whose
     * createUserWithEmailAndPassword fails for an address that already has an account.
     */
    private val email = "home-${System.nanoTime()}@example.com"
    private lateinit var uid: String
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun stop() = backend.stop()

    /** Signs in with a recipient and one parcel made through the back end, then opens the app at home. */
    private fun open(state: String? = null) {
        AppConfig.baseUrl = backend.start()
        // Reading result directly works because this FirebaseAuth returns tasks that are already
        // complete; creating the account also makes it the current user.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        firestore.document("recipients/$uid").set(mapOf("name" to "Ann", "emails" to listOf(email), "packagesSynced" to true))
        // Creation needs a nonblank trackingCode and a carrier id listed in carriers.tsv.
        // Otherwise the server answers 400 and the packageId match below fails with a null
        // pointer.
        val body = """{"trackingCode":"1Z999AA10123456784","carrier":"ups","orderName":"Shoes","notifications":"none"}"""
        // The server only checks that the bearer token is present and not "null". The three path
        // segments recipients/uid/packages select its create branch.
        val response = OkHttpClient().newCall(Request.Builder().url(AppConfig.baseUrl + "recipients/$uid/packages")
            .header("Authorization", "Bearer idtoken:$uid").post(body.toRequestBody("application/json".toMediaType())).build()).execute()
        // Takes the id out of the compact JSON {"packageId":"..."} that the server writes with
        // Moshi.
        val id = Regex("\"packageId\":\"([^\"]+)").find(response.body!!.string())!!.groupValues[1]
        if (state != null) firestore.document("recipients/$uid/packages/$id").set(mapOf("state" to state), SetOptions.merge())
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.veltavik.recipient.androidx-startup")
        scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
    }

    /**
     * Runs five rounds of due main-looper tasks, each followed by 50 ms so work on other threads,
     * such as HTTP calls to the server, can post back; then Compose settles.
     */
    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        compose.waitForIdle()
    }

    /** The graph's destinations of other screens (details, login) stand in as plain fragments until they join. */
    private fun nav(): NavController {
        lateinit var controller: NavController
        scenario.onActivity { activity ->
            controller = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            for (id in listOf(R.id.nav_id_details, R.id.nav_id_login)) {
                // Each destination is added only when absent, so a later call to nav reuses the
                // ones added before.
                if (controller.graph.findNode(id) == null) {
                    controller.graph.addDestination(FragmentNavigator.Destination(controller.navigatorProvider.getNavigator(FragmentNavigator::class.java))
                        .also { it.id = id; it.setClassName(Fragment::class.java.name) })
                }
            }
        }
        return controller
    }

    private fun clickText(text: String) = scenario.onActivity { find(it.window.decorView, text)!!.performClick() }

    /**
     * Searches the classic view tree depth-first and returns the first TextView, in child order,
     * whose whole text equals the given one; Compose text is never found here.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun trackedParcelUnderItsDayOpensDetailsAndPullRefreshes() {
        open()
        assertEquals(R.id.nav_id_home, nav().currentDestination?.id)
        compose.onNodeWithText("g1").assertExists() // the pending day's label
        compose.onNodeWithText("Shoes", substring = true).assertExists()

        // Read before the swipe so the check below holds however many refreshes happened at
        // start-up.
        val refreshes = backend.refreshes
        compose.onNode(isRoot() and hasAnyDescendant(hasText("g1"))).performTouchInput { swipeDown() }
        // Gives the refresh request time to reach the server off the main thread before the looper
        // is pumped.
        Thread.sleep(500)
        idle()
        assertEquals(refreshes + 1, backend.refreshes)

        // Taken before the click so the details destination exists when the click navigates to it.
        val controller = nav()
        compose.onNodeWithText("Shoes", substring = true).performClick()
        idle()
        assertEquals(R.id.nav_id_details, controller.currentDestination?.id)
        assertTrue(controller.currentBackStackEntry!!.arguments!!.getParcelable<AppGraph.DetailsArgs>("args") != null)
    }

    @Test
    fun deliveredParcelShowsUnderHistory() {
        open(state = "delivery_successful")
        compose.onNodeWithText("track_empty_title").assertExists() // the tracked page is empty
        scenario.onActivity { it.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.home_tab_history }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idle()
        compose.onNodeWithText("n1").assertExists() // delivered this week
        compose.onNodeWithText("Shoes", substring = true).assertExists()
    }

    @Test
    fun profileShowsEmailAndLinkingPhoneOpensLoginInThatMode() {
        open()
        scenario.onActivity { assertTrue(find(it.window.decorView, email) != null) }
        val controller = nav()
        clickText("linkPhoneButton")
        idle()
        assertEquals(R.id.nav_id_login, controller.currentDestination?.id)
        // Compares through LoginArgs.equals, so the back-stack arguments must carry the ADD_PHONE
        // mode.
        assertEquals(AppGraph.LoginArgs(AppGraph.LoginArgs.UpdateLoginType.ADD_PHONE),
            controller.currentBackStackEntry!!.arguments!!.getParcelable<AppGraph.LoginArgs>("args"))
    }
}
