package com.veltavik.kit.extensions

import android.content.res.Resources
import android.net.Uri
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/** Buffers the whole body and returns its contents decoded with the default charset. */
fun ResponseBody.bodyString(): String {
  val source = source()
  // Asks for Long.MAX_VALUE bytes, so the source reads until the body is exhausted and the whole
  // body is held in memory.
  source.request(Long.MAX_VALUE)
  // snapshot() copies the buffered bytes without consuming them from the buffer.
  return source.buffer.snapshot().string(Charset.defaultCharset())
}

/** Launches collection of a flow in the given [scope]. */
fun <T : Any?> Flow<T>.collectIn(
  scope: CoroutineScope,
  next: suspend (T) -> Unit
) {
  scope.launch { collect(next) }
}

/** Fetch the value from a [Map] in a type-safe manner. */
fun Map<String, Any?>.getLongValue(key: String): Long? = (get(key) as? Number)?.toLong()
/**
 * Returns null both when the key is missing and when its value is not a String; unlike
 * getLongValue, no conversion is attempted.
 */
fun Map<String, Any?>.getStringValue(key: String): String? = get(key) as? String

/**
 * Converts [this] app-independent pixels to physical pixels.
 *
 * This is an alternative to [TypedValue.applyDimension] when the [View] or [Context] does not
 * have access to correctly configured [DisplayMetrics].
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
/**
 * The product is truncated, not rounded. For example, 10 sp at a scaled density of 2.625 gives
 * 26.25, which becomes 26 px.
 */
fun Int.spToPx(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/** Returns null if [this] is blank, else [this] unchanged. */
fun String.nullIfBlank(): String? = if (isBlank()) null else this

/** Converts the string data via SHA256. */
fun String.sha256Hex(): String {
  val hexLength = 64
  val bytes = MessageDigest.getInstance("SHA-256").digest(toByteArray(StandardCharsets.UTF_8))
  val signum = 1
  return BigInteger(signum, bytes).toString(16).padStart(hexLength, '0')
}

/**
 * Safely converts this [String] into an [Uri]. Returns null if it fails.
 */
internal fun String.parseUri(): Uri? = try {
  // Any exception thrown while parsing yields null instead of propagating.
  Uri.parse(this)
} catch (ex: Exception) {
  null
}

/** An idiom for ignoring a received object that has already been processed. */
fun Any?.ignore() {}
