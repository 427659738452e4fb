package ui.constants

import androidx.compose.ui.graphics.Color

/**
 * This is held as a Compose Color.
 */
val DefaultColor: Color = Color(0xFFE1E1E1)
