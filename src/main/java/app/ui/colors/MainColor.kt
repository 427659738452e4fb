/*
 * Groups four colour slots for one role, which ThemeColors2 fills from heavier to lighter palette
 * weights.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color

data class MainColor(
    val emphasis: Color,
    val neutral: Color,
    val muted: Color,
    val subdued: Color,
)
