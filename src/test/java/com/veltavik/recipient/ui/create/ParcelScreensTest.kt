package com.veltavik.recipient.ui.create

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.RetrofitFactory
import apitoken.ApiTokenProvider
import app.analytics2.EventPlugin
import app.analytics2.Tracker
import app.auth.di.CurrentUser
import app.data.converters.NotificationModeConverter
import app.di.set.ConfigSource
import app.prefs.PreferencesStore
import app.presentation.DateFormatters
import app.presentation.HistoryTextFormatter
import app.presentation.OnboardingState
import app.res.ids2.DateRanges
import app.tracking.DetailsScreenReachedEvent
import app.ui.create.CreateDeliveryState
import auth.verification.PendingVerification
import androidx.appcompat.app.AppCompatActivity
import backend.RecipientBackend
import com.veltavik.auth.AuthManager
import com.veltavik.auth.SentEmailResult
import com.veltavik.auth.SignInType
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.tokens.AuthTokenInterceptor
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.api.packages.CircuitPackageService
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.data.repository.DataGraph
import com.veltavik.recipient.domain.data.interactors.UpdatePackageNotes
import com.veltavik.recipient.ui.details.DetailsViewModel
import com.veltavik.recipient.utils.StatusFormatter
import com.veltavik.recipient.utils.clipboard.ClipboardRetriever
import com.veltavik.recipient.utils.navigation.AppGraph
import createui.CreateDeliveryViewModel_Factory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import mappers.CarrierMapper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import result.getOrNull
import service.di.ResultCallAdapterFactory
import useragent.UserAgentInterceptor
import javax.inject.Provider

/** The add/edit dialog's and the details screen's view models over the data layer and the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParcelScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph = DataGraph()
    private val backend = RecipientBackend(graph.firestore)
    private val tracker = object : Tracker { override fun track(event: EventPlugin) {} }
    private val auth = object : AuthManager() {
        override val uid: String? = graph.uid
        override val currentUser: CurrentUser? = null
        override val isLoggedIn = true
        override suspend fun signInWithEmail(email: String, password: String): LoginResult = TODO()
        override suspend fun signInWithPhone(activity: AppCompatActivity, phoneNumber: String): PendingVerification = TODO()
        override suspend fun unlinkProvider(type: SignInType) = TODO()
        override suspend fun requestEmailVerification(): SentEmailResult = TODO()
        override suspend fun verifyEmail(code: String): Boolean = TODO()
        override suspend fun refreshUserData() {}
        override fun logout() {}
        override fun observeAuthentication(): Flow<CurrentUser?> = flowOf(null)
    }
    private val service = RetrofitFactory.createRetrofit(
        OkHttpClient(), RetrofitFactory.createMoshi(), backend.start(), ResultCallAdapterFactory(graph.logger),
        UserAgentInterceptor("1.0", 1, "recipient"),
        AuthTokenInterceptor(object : ApiTokenProvider { override suspend fun getToken() = "token-of-${graph.uid}" }),
    ).let { CircuitPackageService(RetrofitFactory.createService(it), CarrierMapper(), auth, NotificationModeConverter()) }
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val onboarding = OnboardingState(PreferencesStore(app.getSharedPreferences("test", 0)), graph.logger)
    private val createFactory = CreateDeliveryViewModel_Factory(
        Provider { tracker }, Provider { service }, Provider { graph.packages }, Provider { ClipboardRetriever(clipboard) }, Provider { onboarding },
    )

    @After
    fun stop() = backend.stop()

    private fun create(args: AppGraph.CreateDeliveryArgs = AppGraph.CreateDeliveryArgs()) =
        createFactory.get(SavedStateHandle(mapOf("args" to args)))

    /** Runs the main looper (and its clock) while the stand-in's HTTP answers come in, until [until] holds. */
    private fun idle(until: () -> Boolean = { false }, steps: Int = 60) {
        repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (until()) return; Thread.sleep(20) }
    }

    private fun CreateDeliveryViewModel.settle(until: (CreateDeliveryState) -> Boolean): CreateDeliveryState {
        idle({ until(data) })
        return data
    }

    @Test
    fun codeThatFitsACarrierIsSavedAndItsDetailsOpen() = runBlocking {
        val vm = create()
        assertFalse((vm.settle { it.screen != null }.screen as CreateState.AddTrackingCode).buttonEnabled)

        vm.onTrackingCodeChanged("1Z999AA10123456784")
        vm.onContinueWithCodeTapped()
        val confirm = vm.settle { it.screen is CreateState.Confirm }.screen as CreateState.Confirm
        assertEquals("ups", confirm.carrier.id)
        assertFalse(confirm.showWarning)

        vm.onPackageNameChanged("Shoes")
        vm.onSaveTapped()
        idle(steps = 15)
        val open = vm.events.first() as CreateEffect.OpenPackageDetails
        val saved = graph.packages.fetchPackage(open.args.id, Freshness.SERVER_OR_FAIL).getOrNull()!!
        assertEquals("Shoes", saved.orderName)
        assertEquals("1Z999AA10123456784", saved.tracker?.trackingCode)
    }

    @Test
    fun codeThatFitsNoChosenCarrierShowsTheWarning() {
        val vm = create()
        vm.settle { it.screen != null }
        vm.onTrackingCodeChanged("NOTACODE")
        vm.onContinueWithCodeTapped()
        val select = vm.settle { it.screen is CreateState.SelectCarrier }.screen as CreateState.SelectCarrier
        assertEquals(6, select.carriers.size)
        vm.onCarrierSearchChanged("fed")
        assertEquals(listOf("fedex"), (vm.data.screen as CreateState.SelectCarrier).carriers.map { it.id })
        vm.onCarrierSelected("fedex")
        assertTrue((vm.settle { (it.screen as? CreateState.Confirm)?.showWarning == true }.screen as CreateState.Confirm).showWarning)
    }

    @Test
    fun editingNameAndModeIsSavedAndShownAndNotesAreSaved() = runBlocking {
        val id = service.createPackage("Shoes", "1Z999AA10123456784", "ups", NotificationMode.ImportantOnly).getOrNull()!!
        val vm = create(AppGraph.CreateDeliveryArgs(id))
        val edit = vm.settle { it.screen != null }.screen as CreateState.Confirm
        assertEquals("Shoes", edit.orderName)
        vm.onPackageNameChanged("Boots")
        vm.onNotificationModeChanged(NotificationMode.None)
        vm.onSaveTapped()
        idle(steps = 40)
        val saved = graph.packages.fetchPackage(id, Freshness.SERVER_OR_FAIL).getOrNull()!!
        assertEquals("Boots" to NotificationMode.None, saved.orderName to saved.notifications)

        val utc = DateTimeFormatter.ISO_LOCAL_TIME.withZone(ZoneOffset.UTC)
        val details = DetailsViewModel(
            SavedStateHandle(mapOf("args" to AppGraph.DetailsArgs(id))), tracker,
            object : DetailsScreenReachedEvent.Factory { override fun create(order: app.model.Package) = DetailsScreenReachedEvent(order, object : app.core.Converter<com.veltavik.recipient.core.entity.PackageState, String> { override fun convert(input: com.veltavik.recipient.core.entity.PackageState) = input.name }) },
            HistoryTextFormatter(app, DateFormatters(utc, utc, utc, utc, utc), DateRanges()), UpdatePackageNotes(graph.packages, tracker),
            StatusFormatter(app, utc, utc, DateRanges()), clipboard, graph.packages,
        )
        idle({ !details.data.loading })
        assertEquals("UPS", details.data.carrierName)
        details.updateNotes("Leave at the door")
        idle({ details.data.notes.isNotEmpty() })
        assertEquals("Leave at the door", details.data.notes)
        assertEquals("Leave at the door", graph.packages.fetchPackage(id, Freshness.SERVER_OR_FAIL).getOrNull()!!.delivery.notesForDriver)
    }
}
