package com.veltavik.kit.analytics.refer

import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Provider
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.di.set.ConfigSource
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PlayStoreReferManager(
    private val clientProvider: Provider<InstallReferrerClient>,
    private val logger: ConfigSource
) {
    /**
     * Connects to the Play Store and fetches the Play Store referrer for this install.
     * May return `null` if the referrer could not be fetched.
     */
    private suspend fun await(): String? {
        val client = clientProvider.get()
        try {
            return suspendCancellableCoroutine { continuation ->
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        try {
                            when (responseCode) {
                                // OK signals that the connection was set up successfully
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    continuation.resume(client.installReferrer.installReferrer)
                                }

                                else -> continuation.resume(null)
                            }
                        } catch (e: DeadObjectException) {
                            // A dead remote connection must still resume the continuation,
                            // otherwise the caller would wait until the timeout.
                            logger.log(e)
                            continuation.resume(null)
                        }
                    }

                    // Disconnection before a response leaves the continuation pending until the
                    // timeout cancels it.
                    override fun onInstallReferrerServiceDisconnected() {}
                })
            }
        } catch (e: SecurityException) {
            logger.log(e)
        } finally {
            // The client is released on every path, including cancellation, timeout and
            // SecurityException.
            client.endConnection()
        }
        return null
    }

    private fun parseParams(url: String): Map<String, String?> {
        // The referrer arrives URL-encoded; decoding first and prefixing a dummy host lets OkHttp
        // split it into query parameters, and any unparsable result gives an empty map.
        val decodedUrl = try { URLDecoder.decode(url, "UTF-8") } catch (e: IllegalArgumentException) { return emptyMap() }
        return "https://host?$decodedUrl".toHttpUrlOrNull()?.run {
            queryParameterNames.associate { parameterName ->
                parameterName to queryParameter(parameterName)?.lowercase()
            }
        } ?: emptyMap()
    }

    /**
     * Connects to the Play Store and eventually decodes the Play Store referrer for this install.
     * The returned map may be empty if the referrer could not be fetched within five seconds
     * or decoded.
     */
    suspend fun getLatest(): Map<String, String?> {
        // After five seconds the wait is abandoned and an empty map is returned; the finally block
        // in await still releases the client.
        return withTimeoutOrNull(5000L) {
            await()
        }?.let { parseParams(it) } ?: emptyMap()
    }
}
