/*
 * Sets up the app's Compose theme by nesting providers around the caller's content:
 * ProvideTypography on the outside, then the Circuit colors, then MaterialTheme, then overrides of
 * several Material composition locals. MaterialTheme gets colors that are all unspecified, so the
 * real palette reaches the UI only through LocalCircuitColors. The shapes come from ThemeShapes,
 * and the typography sets only the default font family.
 */
package com.veltavik.kit.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui.colors.CircuitRippleTheme
import app.ui.colors.ThemeShapes

/**
 * Each read calls buildColors again and returns a new Colors object, and shapes and typography
 * below work the same way.
 */
val colors: Colors
    get() = buildColors()

val shapes: Shapes
    get() = buildShapes()

val typography: Typography
    get() = buildTypography()


/**
 * The opt-in is needed for the experimental Material ripple and minimum touch target locals used
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CircuitTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both providers wrap MaterialTheme, so the content passed in can read their values as well as
    // Material's.
    ProvideTypography {
        ProvideDefaultCircuitColors(darkTheme) {
            MaterialTheme(
                colors = colors,
                typography = typography,
                shapes = shapes,
                content = {
                    // Switches off Material's elevation overlay and minimum touch target, and uses the app's ripple
                    CompositionLocalProvider(
                        LocalElevationOverlay provides null,
                        LocalRippleConfiguration provides RippleConfiguration(
                            CircuitRippleTheme.defaultColor(), CircuitRippleTheme.rippleAlpha()
                        ),
                        LocalMinimumInteractiveComponentEnforcement provides false,
                        content = content
                    )
                }
            )
        }
    }
}

/**
 * Every Material color role is Color.Unspecified, and isLight stays true even when darkTheme is
 * true. The darkTheme flag therefore changes only LocalCircuitColors.
 */
private fun buildColors() = Color.let {
    Colors(
        primary = it.Unspecified,
        primaryVariant = it.Unspecified,
        secondary = it.Unspecified,
        secondaryVariant = it.Unspecified,
        background = it.Unspecified,
        surface = it.Unspecified,
        error = it.Unspecified,
        onPrimary = it.Unspecified,
        onSecondary = it.Unspecified,
        onBackground = it.Unspecified,
        onSurface = it.Unspecified,
        onError = it.Unspecified,
        isLight = true,
    )
}

/**
 * Only the small, medium and large sizes are set, and each one maps directly onto the matching
 * ThemeShapes value.
 */
private fun buildShapes(): Shapes {
    return Shapes(
        small = ThemeShapes.small,
        medium = ThemeShapes.medium,
        large = ThemeShapes.large,
    )
}

/**
 * Apart from the font family, every text style keeps Material's default size and weight.
 */
private fun buildTypography(): Typography {
    return Typography(
        defaultFontFamily = FontFamily.Default
    )
}
