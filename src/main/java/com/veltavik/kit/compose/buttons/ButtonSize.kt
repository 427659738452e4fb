/*
 * Holds a button height; the companion keeps four presets from 32dp to 56dp in 8dp steps, exposing
 * only medium (40dp) and extraLarge (56dp).
 */
package com.veltavik.kit.compose.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonSize(val height: Dp) {
    companion object {
        private val Small = ButtonSize(height = 32.dp)
        private val Medium = ButtonSize(height = 40.dp)
        private val Large = ButtonSize(height = 48.dp)
        private val ExtraLarge = ButtonSize(height = 56.dp)

        val medium get() = Medium
        val extraLarge get() = ExtraLarge
    }
}
