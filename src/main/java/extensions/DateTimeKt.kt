/*
 * Time conversions that count in minutes and use the device's default time zone.
 */
package extensions

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun Int.toDuration(): Duration = Duration.ofMinutes(toLong())

fun Instant.toLocalDateTime(): LocalDateTime {
  val timeZone = ZoneId.systemDefault()
  val rules = timeZone.rules
  return LocalDateTime.ofInstant(this, rules.getOffset(this))
}

fun LocalDateTime.toInstant(): Instant {
  val timeZone = ZoneId.systemDefault()
  val rules = timeZone.rules
  // The offset is looked up for the local time itself, so in a DST overlap the earlier offset is
  // chosen.
  return this.toInstant(rules.getOffset(this))
}
