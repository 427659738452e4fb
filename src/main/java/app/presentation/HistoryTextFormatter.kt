/*
 * Turns tracking statuses, history entries, instants and links into display strings. It reads
 * localized text from the Context and date patterns from DateFormatters. Relative labels compare
 * against the current clock (Instant.now, YearMonth.now) or against the range DateRanges reports
 * for today, so the same input can format differently depending on when it is called. Entry
 * summaries put a formatted time first, then an address label, joined with a bullet separator.
 */
package app.presentation

import android.content.Context
import android.net.Uri
import app.model.Address
import app.model.HistoryEntry
import app.res.ids2.DateRanges
import app.res.ids2.StringIds
import app.tracking.Grouper.TrackingStatus
import com.veltavik.recipient.core.entity.HistoryEvent
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.YearMonth

open class HistoryTextFormatter(
    private val context: Context,
    private val dateFormatters: DateFormatters,
    private val timeFactory: DateRanges
) {
    /**
     * Only LocatedStatus yields date text; every other KnownStatus subtype maps to one fixed
     * string resource, and the when must cover each subtype to compile as an expression.
     */
    fun labelFor(type: TrackingStatus): String {
        return when (type) {
            is TrackingStatus.KnownStatus.PendingStatus -> {
                context.getString(StringIds.g1)
            }

            is TrackingStatus.KnownStatus.OutForDeliveryStatus -> {
                context.getString(StringIds.f1)
            }

            is TrackingStatus.KnownStatus.DeliveredStatus -> {
                context.getString(StringIds.n1)
            }

            is TrackingStatus.KnownStatus.LocatedStatus -> {
                formatYearMonth(type.yearMonth)
            }

            is TrackingStatus.KnownStatus.CancelledStatus -> {
                context.getString(StringIds.s0)
            }

            is TrackingStatus.KnownStatus.ExceptionStatus -> {
                context.getString(StringIds.h0)
            }

            is TrackingStatus.KnownStatus.ReturnedStatus -> {
                context.getString(StringIds.j1)
            }
        }
    }

    /**
     * Returns the input unchanged when Uri finds no host, for example for a relative path.
     */
    fun extractHost(fullLink: String): String = Uri.parse(fullLink).host ?: fullLink

    private fun formatYearMonth(month: YearMonth): String {
        // Months in the current year drop the year, so a LocatedStatus from this year shows only
        // the month, while one from an earlier year also shows its year.
        val formatter = if (month.year == YearMonth.now().year) {
            dateFormatters.month
        } else {
            dateFormatters.monthYear
        }
        return formatter.format(month)
    }

    /**
     * A non-null description always wins; only when it is null does the event type pick a fixed
     * string.
     */
    fun statusTextFor(entry: HistoryEntry): String = entry.description
        ?: when (entry.type) {
            HistoryEvent.PREPARING_FOR_DELIVERY -> context.getString(StringIds.T0)
            HistoryEvent.OUT_FOR_DELIVERY -> context.getString(StringIds.Q0)
            HistoryEvent.DELIVERY_SUCCESSFUL -> context.getString(StringIds.A)
            HistoryEvent.DELIVERY_FAILED -> context.getString(StringIds.r0)
            HistoryEvent.PRE_TRANSIT -> context.getString(StringIds.U0)
            HistoryEvent.IN_TRANSIT -> context.getString(StringIds.M0)
            HistoryEvent.RETURNED_TO_SENDER -> context.getString(StringIds.a1)
            HistoryEvent.AVAILABLE_FOR_PICKUP -> context.getString(StringIds.p)
            HistoryEvent.CANCELLED -> context.getString(StringIds.H)
            HistoryEvent.ERROR -> context.getString(StringIds.i1)
            HistoryEvent.DEPARTED_FACILITY -> context.getString(StringIds.M)
            HistoryEvent.RECEIVED_AT_FACILITY -> context.getString(StringIds.n)
        }

    fun formatDateOrToday(time: Instant): String {
        val todayRange = timeFactory.todayRange()
        // Instants inside today's range get a fixed label instead of a date, so the short textual
        // date appears only for other days.
        return if (todayRange.contains(time)) {
            context.getString(StringIds.g1)
        } else {
            dateFormatters.shortTextualDate.format(time)
        }
    }

    fun formatTimeAgo(time: Instant): String {
        // The duration is negative for instants in the future, so those fall into the
        // under-a-minute branch below.
        val difference = Duration.between(time, Instant.now())

        return when {
            difference < Duration.ofMinutes(1) -> {
                context.getString(StringIds.f0)
            }

            // Instants one minute to under twelve hours old show the time of day, so three hours
            // ago formats as a clock time; from twelve hours on, the short textual date is used
            // instead.
            difference < Duration.ofHours(12) -> {
                context.getString(StringIds.g0, formatTime(time))
            }

            else -> {
                context.getString(StringIds.g0, dateFormatters.shortTextualDate.format(time))
            }
        }
    }

    fun formatTime(time: Instant): String = dateFormatters.time.format(time)

    /**
     * Blank line1 yields just the name, avoiding a trailing ", ".
     * An absent name yields just line1.
     */
    private fun joinNameAndDetail(address: Address) =
        when {
            address.name == null -> address.line1
            address.line1.isNotBlank() -> "${address.name}, ${address.line1}"
            else -> address.name
        }

    fun formatEntrySummary(
        entry: HistoryEntry,
    ): String {
        // The time is always the first token, and blank tokens are filtered before joining, so
        // with time "10:30", name "Home" and a blank line1 the result is "10:30 • Home", with no
        // empty segment.
        val tokens = mutableListOf(dateFormatters.time.format(entry.time))
        if (entry.address != null) {
            tokens.add(joinNameAndDetail(entry.address!!))
        }

        val delimiter = " • "
        return tokens.filter { it.isNotBlank() }.joinToString(delimiter)
    }
}
