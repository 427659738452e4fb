/*
 * Builds date formatters on demand, each bound to the system default zone read at call time, so a
 * changed device zone applies to formatters created afterwards.
 */
package app.modules

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object DateFormatters {

  fun monthName(): DateTimeFormatter {
    return DateTimeFormatter.ofPattern("MMMM").withZone(ZoneId.systemDefault())
  }

  fun monthAndYear(): DateTimeFormatter {
    return DateTimeFormatter.ofPattern("MMMM yyyy").withZone(ZoneId.systemDefault())
  }

  fun dayOfWeekDate(): DateTimeFormatter {
    return DateTimeFormatter.ofPattern("EE MMM dd").withZone(ZoneId.systemDefault())
  }

  fun shortDate(): DateTimeFormatter {
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
  }
}
