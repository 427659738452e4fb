/*
 * Supplies the app's light and dark color sets to composables through a composition local. Two
 * fixed CircuitColors instances are built once from the shared palette objects, and
 * ProvideDefaultCircuitColors picks one of them per call from its darkTheme flag.
 */
package com.veltavik.kit.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.colors.AccentPalettes
import app.ui.colors.CircuitColors
import app.ui.colors.ColorSchemes
import app.ui.colors.ColorSchemes2
import app.ui.colors.Palettes
import app.ui.colors.ThemeColors2

/**
 * A static local makes every reader below a provider recompose when the provided value changes.
 * Without any provider, reads fall back to lightColors.
 */
val LocalCircuitColors = staticCompositionLocalOf { lightColors }

/**
 * Reads of LocalCircuitColors that find no provider above them get this instance.
 */
private val lightColors =
    CircuitColors(
        isLight = true,
        base = Palettes.lightPalette,
        background = ColorSchemes.getLightRoles(),
        foreground = ThemeColors2.lightColors,
        border = ColorSchemes2.lightColors,
        accent = AccentPalettes.lightAccents,
    )

/**
 * Same roles as lightColors, filled from the dark palette objects, with isLight set to false.
 */
private val darkColors =
    CircuitColors(
        isLight = false,
        base = Palettes.darkPalette,
        background = ColorSchemes.getDarkRoles(),
        foreground = ThemeColors2.darkColors,
        border = ColorSchemes2.darkColors,
        accent = AccentPalettes.darkAccents,
    )


@Composable
fun ProvideDefaultCircuitColors(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // With darkTheme = true, readers get darkColors; by default the flag follows the system dark
    // mode setting.
    CompositionLocalProvider(LocalCircuitColors provides if (darkTheme) darkColors else lightColors, content = content)
}
