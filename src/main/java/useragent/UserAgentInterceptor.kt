/*
 * Adds Platform, Version and Product headers to each request and replaces any headers with the
 * same names; Version reads as name then code, e.g. "1.2 (34)".
 */
package useragent

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val versionName: String,
    private val versionCode: Int,
    private val product: String
) : Interceptor {
    override fun intercept(
        chain: Interceptor.Chain
    ): Response = chain.proceed(
        request = chain.request().newBuilder()
            .header(name = "Platform", value = "Android")
            .header(name = "Version", value = "$versionName ($versionCode)")
            .header(name = "Product", value = product)
            .build(),
    )
}
