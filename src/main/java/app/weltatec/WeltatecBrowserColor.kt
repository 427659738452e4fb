package app.weltatec

import androidx.compose.ui.graphics.Color

/**
 * Metadata for one color: its group, name, KDoc text and value.
 */
data class WeltatecBrowserColor(
    val colorGroup: String,
    val colorName: String,
    val colorKDoc: String,
    val color: Color
)
