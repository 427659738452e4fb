/*
 * Supplies the signed-in Firebase user's ID token, returning null when there is no user or
 * fetching fails.
 */
package com.veltavik.auth.tokens

import apitoken.ApiTokenProvider
import com.veltavik.kit.extensions.awaitWithBreadcrumb
import com.google.firebase.auth.FirebaseAuth
import app.di.set.ConfigSource
import java.util.concurrent.CancellationException

/**
 * Fetches token from Firebase Auth if we have a user logged in.
 */
class FireAuthTokenProvider(
    private val auth: FirebaseAuth,
    private val logger: ConfigSource
) : ApiTokenProvider {
    override suspend fun getToken(): String? {
        try {
            // `getIdToken(false)` returns the cached token unless it has expired.
            val task = auth.currentUser?.getIdToken(false) ?: return null
            return task.awaitWithBreadcrumb()?.token
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(e)
        }
        return null
    }
}
