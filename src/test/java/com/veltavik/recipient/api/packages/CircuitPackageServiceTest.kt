/*
 * Builds the app's Retrofit stack with Moshi, ResultCallAdapterFactory, and the user-agent and
 * auth-token interceptors, aimed at a RecipientBackend on the DataGraph's Firestore, and wraps it
 * in CircuitPackageService. The tests then read the results back through the graph's repositories.
 * They check that a created package appears in the live package list, that carrier suggestions and
 * code checks come back as Outcomes, that a back-end rejection becomes an InvalidRequestError, and
 * that refreshPackages marks the recipient as synced.
 */
package com.veltavik.recipient.api.packages

import android.app.Activity
import api.RetrofitFactory
import apitoken.ApiTokenProvider
import app.auth.di.CurrentUser
import app.data.converters.NotificationModeConverter
import auth.verification.PendingVerification
import androidx.appcompat.app.AppCompatActivity
import backend.RecipientBackend
import com.veltavik.auth.AuthManager
import com.veltavik.auth.SentEmailResult
import com.veltavik.auth.SignInType
import com.veltavik.auth.login.LoginResult
import com.veltavik.auth.tokens.AuthTokenInterceptor
import com.veltavik.kit.repository.Freshness
import com.veltavik.kit.utils.InvalidRequestError
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.data.repository.DataGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mappers.CarrierMapper
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import packages.GetPackages
import result.Outcome
import result.getOrNull
import service.di.ResultCallAdapterFactory
import useragent.UserAgentInterceptor

class CircuitPackageServiceTest {
    private val graph = DataGraph()
    /**
     * The back end shares graph.firestore, so a package that the service creates can be read back
     * through graph.packages.
     */
    private val backend = RecipientBackend(graph.firestore)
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

    @After
    fun stop() = backend.stop()

    @Test
    fun createdPackageShowsInThePackagesFlow() = runBlocking {
        // The code is passed with surrounding spaces, and the check on trackingCode below expects
        // the stored code without them. getOrNull()!! fails the test if creation returned a
        // Failure.
        val id = service.createPackage("Shoes", " 1Z999AA10123456784 ", "ups", NotificationMode.None).getOrNull()!!
        // The scope has its own Job, which is cancelled once the list is seen, so the interactor's
        // collection does not outlive the test.
        val scope = CoroutineScope(Job())
        // first waits for an emission that lists the new id, and withTimeout throws if that
        // emission has not come within 5 seconds.
        val shown = withTimeout(5_000) { GetPackages(scope, graph.packages).observe().first { list -> list.any { it.uid == id } } }
        scope.cancel()
        // single() requires the list to hold only this package, which relies on the graph starting
        // empty.
        val created = shown.single()
        assertEquals("Shoes", created.orderName)
        // The carrier was given as the id "ups", and the stored package carries its name "UPS".
        assertEquals("UPS", created.carrier.name)
        assertEquals(NotificationMode.None, created.notifications)
        assertEquals("1Z999AA10123456784", created.tracker?.trackingCode)
    }

    @Test
    fun carrierSuggestionsAndCodeCheck() = runBlocking {
        val suggestions = service.getCarrierSuggestions("1Z999AA10123456784").getOrNull()!!
        assertEquals(listOf("ups"), suggestions.suggested.map { it.id })
        assertEquals(listOf("ups", "usps", "fedex"), suggestions.popular.map { it.id })
        assertEquals(6, service.getCarriers().getOrNull()!!.size)
        // The same code passes for "ups" and fails for "fedex", and the rejection comes back as a
        // Failure rather than an exception.
        assertTrue(service.verifyTrackingCode("1Z999AA10123456784", "ups") is Outcome.Success)
        assertTrue(service.verifyTrackingCode("1Z999AA10123456784", "fedex") is Outcome.Failure)
    }

    @Test
    fun backEndErrorIsAFailureAndRefreshMarksSynced() = runBlocking {
        val failure = service.createPackage(null, "12345", "no-such-carrier", NotificationMode.All)
        // An unknown carrier is expected to get a 4xx answer other than 401 or 403, which
        // ResultCallAdapterFactory turns into InvalidRequestError.
        assertTrue((failure as Outcome.Failure).error is InvalidRequestError)

        val user = CurrentUser(graph.uid, "Ann", null, null, null, false, false, emptyList())
        // The recipient document has to exist before refreshPackages can mark it, so it is saved
        // first with empty attribution.
        graph.recipients.saveSettings(user, emptyMap())
        service.refreshPackages()
        assertTrue(graph.recipients.fetchSettings(Freshness.SERVER_OR_FAIL).getOrNull()!!.packagesSynced)
    }
}
