package com.veltavik.kit.extensions

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.tasks.await

/**
 * Facilitates a Task await call that includes a stacktrace of the call site within the user's code.
 */
suspend fun <T> Task<T>.awaitWithBreadcrumb(message: String? = null): T {
  // The exception is created before awaiting, so its stack trace records the caller's site rather
  // than the thread that completes the task.
  val breadcrumb = BreadcrumbException(message)
  return try {
    await()
  } catch (ex: CancellationException) {
    // Cancellation is rethrown unwrapped so coroutine cancellation still propagates normally.
    throw ex
  } catch(ex: Exception) {
    throw breadcrumb.initCause(ex)
  }
}

/**
 * Facilitates a Flow call that includes a stacktrace of the call site within the user's code.
 */
fun <T> Flow<T>.dropBreadcrumb(): Flow<T> {
  // Created when the operator is applied, so the trace points at the code that built the flow, not
  // where it later fails.
  val breadcrumb = BreadcrumbException()
  return catch { throw BreadcrumbException(breadcrumb.message, it).apply { stackTrace = breadcrumb.stackTrace } }
}

/** A wrapper around [SendChannel.trySend] that catches exceptions. */
fun <E> SendChannel<E>.trySendSafely(element: E): Boolean = try {
  trySend(element).isSuccess
} catch (ex: Throwable) {
  // Any throwable from trySend is reported as an unsuccessful send, just like a full or closed
  // channel.
  false
}

/**
 * Transparently retry a cold flow according to an exponential backoff policy.
 *
 * @param maxAttempts the maximum number of attempts before failing.
 * @param initialDelayMillis the millis to wait before first retry.
 * @param maxDelayMillis the max millis to wait before retrying.
 * @param factor the delay multiplier.
 * @param retryPredicate a predicate that accepts a [Throwable] and return true if we should retry
 */
fun <T> Flow<T>.retryExponential(
  maxAttempts: Long = Long.MAX_VALUE,
  initialDelayMillis: Long = 1_000,
  maxDelayMillis: Long = 10_000,
  factor: Double = 1.5,
  retryPredicate: (Throwable) -> Boolean = { true },
): Flow<T> {
  return flow {
    // Each collection starts with its own delay, so separate collectors do not share backoff
    // state.
    var currentDelay = initialDelayMillis

    // A successfully emitted value resets the backoff delay.
    onEach { currentDelay = initialDelayMillis }.retry(maxAttempts) {
        if (!retryPredicate(it)) {
          return@retry false
        }

      delay(currentDelay)
      // With the defaults, the delay grows from 1000 to 1500, 2250 and 3375 ms, and so on, capped
      // at 10000.
      currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMillis)
      return@retry true
    }.collect { emit(it) }
  }
}
