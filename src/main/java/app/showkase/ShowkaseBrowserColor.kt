/*
 * Holds one color entry along with its group, name and KDoc text.
 */
package app.showkase

import androidx.compose.ui.graphics.Color

data class ShowkaseBrowserColor(
    val colorGroup: String,
    val colorName: String,
    val colorKDoc: String,
    val color: Color
)
