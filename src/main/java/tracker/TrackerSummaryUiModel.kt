/*
 * Display row for one package: id, text, an optional image string and a status icon.
 */
package tracker

import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.utils.StatusFormatter

data class TrackerSummaryUiModel(
    val id: PackageId,
    val title: String,
    val description: String,
    val image: String?,
    val icon: StatusFormatter.StateIcon,
)
