/*
 * Checks DateRanges against the clock. The current instant lies in today's range and in this
 * week's range. Each range ends exactly where the next one starts, and a range does not contain
 * its own finish.
 */
package app.res.ids2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

class DateRangesTest {

  @Test
  fun todayAndTomorrowAreAdjacentDayRanges() {
    val ranges = DateRanges()
    val today = ranges.todayRange()
    val tomorrow = ranges.tomorrowRange()
    assertTrue(Instant.now() in today)
    assertEquals(today.finish, tomorrow.start)
    // The finish is excluded, so an instant on a boundary belongs only to the later range.
    assertFalse(today.finish in today)
    assertEquals(ranges.yesterdayRange().finish, today.start)
    val week = ranges.currentWeekRange()
    assertTrue(Instant.now() in week)
    assertEquals(week.finish, ranges.nextWeekRange().start)
  }
}
