/*
 * Screen state for the tracker: blocks to list, an empty-state flag with string resource ids, and
 * refresh status.
 */
package tracker

import app.res.ids2.StringIds

data class TrackerState(
    val blocks: List<TrackerBlockUiModel> = emptyList(),
    val showEmpty: Boolean = false,
    val emptyTitle: Int = StringIds.emptyTrackerTitle,
    val emptyDescription: Int = StringIds.emptyTrackerDescription,
    val isRefreshing: Boolean = false,
)
