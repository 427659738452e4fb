/*
 * Half-open time interval: contains includes start but excludes finish.
 */
package app.time.model

import org.threeten.bp.Instant

data class TimeRange(
    val start: Instant,
    val finish: Instant,
) {
    operator fun contains(
        time: Instant,
    ): Boolean =
        time >= start && time < finish
}
