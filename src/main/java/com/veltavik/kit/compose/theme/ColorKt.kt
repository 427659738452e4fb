package com.veltavik.kit.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.colors.AccentPalettes
import app.ui.colors.ColorSchemes
import app.ui.colors.ColorSchemes2
import app.ui.colors.Palettes
import app.ui.colors.ThemeColors
import app.ui.colors.ThemeColors2

/**
 * A static local makes every reader below a provider recompose when the provided value changes.
 * Without any provider, reads fall back to darkColors.
 */
val LocalCircuitColors = staticCompositionLocalOf { darkColors }

private val darkColors =
    ThemeColors(
        isLightTheme = true,
        colorPalette = Palettes.lightPalette,
        colorSchemes = ColorSchemes.lightRoles,
        theme2Colors = ThemeColors2.darkColors,
        colorSchemes2 = ColorSchemes2.darkRoles,
        themePalette = AccentPalettes.lightAccents,
    )

private val lightColors =
    ThemeColors(
        isLightTheme = false,
        colorPalette = Palettes.darkPalette,
        colorSchemes = ColorSchemes.darkRoles,
        theme2Colors = ThemeColors2.lightColors,
        colorSchemes2 = ColorSchemes2.lightRoles,
        themePalette = AccentPalettes.darkAccents,
    )


@Composable
fun ProvideDefaultCircuitColors(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The darkTheme flag only chooses between the two fixed instances. Because they are shared,
    // repeated calls with the same flag provide the same object.
    CompositionLocalProvider(LocalCircuitColors provides if (darkTheme) lightColors else darkColors, content = content)
}
