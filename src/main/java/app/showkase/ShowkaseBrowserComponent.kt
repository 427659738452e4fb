/*
 * Describes one composable entry by its key, group, name, KDoc and style details, with an optional
 * width and height in dp.
 */
package app.showkase

import androidx.compose.runtime.Composable

data class ShowkaseBrowserComponent(
    val componentKey: String,
    val group: String,
    val componentName: String,
    val componentKDoc: String,
    val component: @Composable () -> Unit,
    val styleName: String?,
    val isDefaultStyle: Boolean,
    val widthDp: Int?,
    val heightDp: Int?
)
