/*
 * Adapts Retrofit service methods that return Call<Outcome<T, ThrowableSource>>. get recognizes
 * that return type and wraps each Call in an OutcomeCall, while the body converter still parses
 * only T. OutcomeCall gives the caller every result, whether an HTTP error or a transport failure,
 * as a successful Response holding an Outcome. outcomeOf maps status codes to error types and
 * failureOf maps throwables, and both send errors through failure, the single place where they are
 * logged.
 */
package service.di

import app.di.set.ConfigSource
import app.time.model.ThrowableSource
import com.veltavik.kit.utils.InvalidRequestError
import com.veltavik.kit.utils.NetworkError
import com.veltavik.kit.utils.NotAuthenticatedError
import com.veltavik.kit.utils.ServerError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import result.Outcome
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/** Lets service methods return Outcome<T, ThrowableSource>: a call never throws, failures are logged. */
class ResultCallAdapterFactory(private val logger: ConfigSource) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null for any other return type lets Retrofit ask the next registered factory.
        if (getRawType(returnType) != Call::class.java) return null
        // getParameterUpperBound turns a wildcard into its bound, so Outcome<out X> and Outcome<X>
        // both yield X.
        val outcomeType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(outcomeType) != Outcome::class.java) return null
        val bodyType = getParameterUpperBound(0, outcomeType as ParameterizedType)
        return object : CallAdapter<Any, Call<Outcome<Any, ThrowableSource>>> {
            // Retrofit chooses the body converter by this type, so it parses T rather than an
            // Outcome.
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Call<Outcome<Any, ThrowableSource>> = OutcomeCall(call)
        }
    }

    private fun outcomeOf(response: Response<Any>): Outcome<Any, ThrowableSource> {
        // A status of 200 to 299 gives Success, and a null body, as with a 204 response, becomes
        // Unit.
        if (response.isSuccessful) return Outcome.Success(response.body() ?: Unit)
        val cause = HttpException(response)
        return failure(
            when (response.code()) {
                // For example, 403 gives NotAuthenticatedError, 404 gives InvalidRequestError, and
                // 503 (or any other code outside 400 to 499) gives ServerError. Each of these
                // wraps the HttpException.
                401, 403 -> NotAuthenticatedError(cause)
                in 400..499 -> InvalidRequestError(cause)
                else -> ServerError(cause)
            },
        )
    }

    private fun failure(error: ThrowableSource): Outcome<Nothing, ThrowableSource> {
        logger.logError(error.toThrowable())
        return Outcome.Failure(error)
    }

    /**
     * An IOException becomes NetworkError and any other throwable becomes ServerError.
     */
    private fun failureOf(t: Throwable) = failure(if (t is IOException) NetworkError(t) else ServerError(t))

    private inner class OutcomeCall(private val delegate: Call<Any>) : Call<Outcome<Any, ThrowableSource>> {
        override fun enqueue(callback: Callback<Outcome<Any, ThrowableSource>>) {
            // Both delegate callbacks end in callback.onResponse, passing this wrapper as the
            // call, so this code never invokes the caller's onFailure.
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) =
                    callback.onResponse(this@OutcomeCall, Response.success(outcomeOf(response)))

                override fun onFailure(call: Call<Any>, t: Throwable) =
                    callback.onResponse(this@OutcomeCall, Response.success(failureOf(t)))
            })
        }

        override fun execute(): Response<Outcome<Any, ThrowableSource>> =
            Response.success(try { outcomeOf(delegate.execute()) } catch (e: IOException) { failureOf(e) })

        // A clone wraps a clone of the delegate, so a retried call is adapted too.
        override fun clone(): Call<Outcome<Any, ThrowableSource>> = OutcomeCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
