/*
 * Builds TimeRange values for today, yesterday, tomorrow and the previous, current and next week
 * from the device clock and the system default time zone. Private helpers find a start-of-day
 * ZonedDateTime, and the public methods set the finish one day or one week later and convert both
 * ends to instants. Each call reads the clock, zone and locale again, so calls that straddle
 * midnight may describe different days.
 */
package app.res.ids2

import app.time.model.TimeRange
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.WeekFields

class DateRanges {

    private fun startOfPreviousWeek(): ZonedDateTime {
        return firstDayOfWeek()
            .minusWeeks(1)
            .atStartOfDay(ZoneId.systemDefault())
    }

    private fun startOfNextWeek(): ZonedDateTime {
        return firstDayOfWeek()
            .plusWeeks(1)
            .atStartOfDay(ZoneId.systemDefault())
    }

    private fun startOfWeek() : ZonedDateTime {
        return firstDayOfWeek()
            .atStartOfDay(ZoneId.systemDefault())
    }

    /**
     * Setting the locale's day-of-week field to 1 moves today back to the locale's first weekday.
     * On a Wednesday this gives the preceding Monday where weeks start on Monday, or the preceding
     * Sunday where weeks start on Sunday.
     */
    private fun firstDayOfWeek(): LocalDate {
        return LocalDate
            .now()
            .with(
                WeekFields
                    .of(Locale.getDefault())
                    .dayOfWeek(),
                1
            )
    }

    private fun startOfToday(): ZonedDateTime {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault())
    }

    private fun startOfTomorrow(): ZonedDateTime {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusDays(1)
    }

    private fun startOfYesterday(): ZonedDateTime {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).minusDays(1)
    }

    fun previousWeekRange(): TimeRange{
        return startOfPreviousWeek().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusWeeks(1).toInstant(),
            )
        }
    }

    fun nextWeekRange(): TimeRange{
        return startOfNextWeek().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusWeeks(1).toInstant(),
            )
        }
    }

    fun currentWeekRange(): TimeRange{
        return startOfWeek().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusWeeks(1).toInstant(),
            )
        }
    }

    /**
     * Adding days to a ZonedDateTime keeps the local wall time, so across a daylight-saving change
     * this range spans 23 or 25 hours instead of 24.
     */
    fun todayRange(): TimeRange {
        return startOfToday().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusDays(1).toInstant(),
            )
        }
    }

    fun tomorrowRange(): TimeRange {
        return startOfTomorrow().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusDays(1).toInstant(),
            )
        }
    }

    fun yesterdayRange(): TimeRange {
        return startOfYesterday().let {
            TimeRange(
                start = it.toInstant(),
                finish = it.plusDays(1).toInstant(),
            )
        }
    }
}
