package app.ui.colors

import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable

/**
 * Theme for material Ripple colors.
 */
object CircuitRippleTheme {
    /**
     * Ripples take the brand neutral color of the active theme, so they follow the light or dark
     * choice with no separate setting.
     */
    @Composable
    fun defaultColor() = CircuitTheme.colors.background.brand.neutral

    /**
     * Alpha comes from the material default for the brand muted color and the theme's isLight
     * flag, so it changes when the mode switches.
     */
    @Composable
    fun rippleAlpha() =
        RippleDefaults.rippleAlpha(CircuitTheme.colors.background.brand.muted, CircuitTheme.colors.isLight)
}
