/*
 * One titled section of tracker items, with an optional subtitle.
 */
package tracker

data class TrackerBlockUiModel(
    val title: String,
    val subtitle: String?,
    val items: List<TrackerSummaryUiModel>,
)
