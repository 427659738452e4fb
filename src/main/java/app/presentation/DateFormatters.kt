/*
 * Bundles five ThreeTen formatters that HistoryTextFormatter picks between for month, time and
 * short-date text.
 */
package app.presentation

import org.threeten.bp.format.DateTimeFormatter

class DateFormatters(
    val month: DateTimeFormatter,
    val monthYear: DateTimeFormatter,
    val time: DateTimeFormatter,
    val date: DateTimeFormatter,
    val shortTextualDate: DateTimeFormatter,
)
