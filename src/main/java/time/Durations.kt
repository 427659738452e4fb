/*
 * Lets code write a whole-minute Duration as, for example, 5.minutes.
 */
package time

import org.threeten.bp.Duration

val Int.minutes: Duration get() = Duration.ofMinutes(toLong())
