/*
 * Two ways to lay out buttons: a row that carries a vertical alignment and horizontal spacing, or
 * a column that carries the reverse, spaced 8dp and 2dp apart by default.
 */
package com.veltavik.kit.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Sealed, so a when over layouts needs only the Horizontal and Vertical branches.
 */
sealed class ButtonLayout {
    data class Horizontal(
        val start: Boolean = true,
        val alignment: Alignment.Vertical = Alignment.CenterVertically,
        val arrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp)
    ) : ButtonLayout()

    data class Vertical(
        val alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        val arrangement: Arrangement.Vertical = Arrangement.spacedBy(2.dp)
    ) : ButtonLayout()
}
