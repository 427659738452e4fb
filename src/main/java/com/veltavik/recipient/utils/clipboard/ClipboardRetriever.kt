package com.veltavik.recipient.utils.clipboard

import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Retrieves tracking codes from the clipboard.
 *
 * This class attempts to detect and extract valid tracking codes from the clipboard,
 * validating them and ensuring they are recent.
 */
class ClipboardRetriever(
    private val clipboardManager: ClipboardManager
) {
    // Regex pattern for validating tracking codes
    private val trackingCodeRegex = Regex("^[a-zA-Z0-9]{8,20}$")

    /**
     * Waits for clipboard data to become available.
     *
     * @param timeOutMs The timeout in milliseconds.
     * @throws TimeoutCancellationException if the operation times out.
     */
    private suspend fun awaitClipboardData(timeOutMs: Long = 1000L) {
        // Returning early when a description already exists avoids starting a timeout coroutine on
        // the common path.
        if (clipboardManager.primaryClipDescription != null) return

        // If no clip appears within the timeout, this throws TimeoutCancellationException, which
        // getTrackingCode turns into its null result.
        withTimeout(timeOutMs) {
            while (clipboardManager.primaryClipDescription == null) {
                // Polls every 50 ms, so the default 1000 ms timeout allows about 20 checks.
                delay(50L)
            }
        }
    }

    /**
     * Checks if the clipboard data is recent (within 10 seconds).
     *
     * @param description The clipboard data description.
     * @return True if the data is recent or if the Android version is too old to support timestamp checks.
     */
    private fun isRecent(description: ClipDescription): Boolean {
        // Clipboard timestamps are only supported on Android O and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true

        // The clip timestamp is in epoch milliseconds; a clip copied 3 s ago gives 3 s here and
        // passes the check.
        val timeSince =
            Duration.between(Instant.ofEpochMilli(description.timestamp), Instant.now())
        // The comparison is strict, so a clip exactly 10 s old is rejected.
        return timeSince < Duration.ofSeconds(10L)
    }

    /**
     * Retrieves a tracking code from the clipboard if available and valid.
     *
     * @return A valid tracking code or null if none was found or it was invalid.
     */
    suspend fun getTrackingCode(): String? {
        try { awaitClipboardData() } catch (e: TimeoutCancellationException) { return null }

        // Ensure primary clip description is not null
        val description = clipboardManager.primaryClipDescription ?: return null

        // Ensure clip data is recent
        if (!isRecent(description)) return null

        // Ensure clip data is not null
        val clip = clipboardManager.primaryClip ?: return null

        // Retrieve the clip data
        val clipData = clip.getItemAt(0).text ?: ""

        // Only 8 to 20 ASCII letters or digits pass; an empty or non-text first item falls back to
        // "" and yields null.
        return if (clipData matches trackingCodeRegex) clipData.toString() else null
    }
}
