/*
 * An OkHttp interceptor that logs each request's method, URL and body before forwarding the
 * request. After the response returns, it logs the URL and the response body. Both bodies are cut
 * to the same character limit and go through the injected source's log call.
 */
package app.network.logging

import app.di.set.ConfigSource
import com.veltavik.kit.extensions.bodyString
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(
    private val logger: ConfigSource
) : Interceptor {

    /**
     * The number of characters kept from each logged body; shorter bodies are logged whole, and a
     * 600-character body keeps only its first 250.
     */
    private val maxLength = 250

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuffer = Buffer()
        // A request with no body writes nothing here, so the logged request text is empty.
        chain.request().body?.writeTo(requestBuffer)

        val requestString = requestBuffer.readString(Charset.defaultCharset())
            .take(maxLength)
        logger.log("Request ${chain.request().method} ${chain.request().url} $requestString")

        val response = chain.proceed(chain.request())

        // The body is peeked, not consumed, so the caller still reads all of it.
        logger.log(
            "Response ${chain.request().url} ${response.body
                ?.bodyString()
                ?.take(maxLength)}"
        )

        return response
    }
}
