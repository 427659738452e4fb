/*
 * Adds a bearer Authorization header to each outgoing OkHttp request, using a token fetched from
 * the provider.
 */
package com.veltavik.auth.tokens

import apitoken.ApiTokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val apiTokenProvider: ApiTokenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // `runBlocking` bridges the suspend `getToken` into OkHttp's synchronous `intercept`,
        // blocking the calling thread.
        val token = runBlocking { apiTokenProvider.getToken() }
        val authRequest = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(authRequest)
    }
}
