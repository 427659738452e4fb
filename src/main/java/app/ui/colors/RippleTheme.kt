package app.ui.colors

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

/**
 * Theme for material Ripple colors.
 */
object CircuitRippleTheme : RippleTheme {
    /**
     * Ripples take the brand neutral color of the active theme, so they follow the light or dark
     * choice with no separate setting.
     */
    @Composable
    override fun defaultColor() = CircuitTheme.colors.background.brand.neutral

    /**
     * Alpha comes from the material default for the brand accent color and the theme's isLight
     * flag, so it changes when the mode switches.
     */
    @Composable
    override fun rippleAlpha() =
        RippleTheme.defaultRippleAlpha(CircuitTheme.colors.background.brand.accent, CircuitTheme.colors.isLight)
}
