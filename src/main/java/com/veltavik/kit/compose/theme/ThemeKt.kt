package com.veltavik.kit.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.font.f_2
import colors.CircuitRippleTheme
import app.graphics.u1_2

/**
 * This getter builds a new Colors on every read, so no instance is shared between reads or
 * compositions.
 */
val colors: Colors
    get() = buildColors()

/**
 * As with colors, each read builds a fresh Shapes.
 */
val shapes: Shapes
    get() = buildShapes()

/**
 * As with colors, each read builds a fresh Typography.
 */
val typography: Typography
    get() = buildTypography()


@Composable
fun CircuitTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Typography and circuit colors are provided outside MaterialTheme, so both are visible inside
    // its content as well as inside the Material components.
    ProvideTypography {
        // The same darkTheme flag goes down to the circuit colors. The Material Colors below are
        // built without it.
        ProvideDefaultCircuitColors(darkTheme) {
            // The colors, shapes and typography properties are read here, so they are rebuilt
            // whenever CircuitTheme recomposes.
            MaterialTheme(
                colors = colors,
                typography = typography,
                shapes = shapes,
                content = {
                    // Switches off Material's elevation overlay and minimum touch target, and uses the app's ripple
                    CompositionLocalProvider(
                        LocalElevationOverlay provides null,
                        LocalRippleTheme provides CircuitRippleTheme,
                        LocalMinimumInteractiveComponentEnforcement provides false,
                        content = content
                    )
                }
            )
        }
    }
}

private fun buildColors() = u1_2.b.let {
    Colors(
        primary = it.d(),
        primaryVariant = it.d(),
        secondary = it.d(),
        secondaryVariant = it.d(),
        background = it.d(),
        surface = it.d(),
        error = it.d(),
        onPrimary = it.d(),
        onSecondary = it.d(),
        onBackground = it.d(),
        onSurface = it.d(),
        onError = it.d(),
        isLight = true,
    )
}

private fun buildShapes(): Shapes {
    return Shapes(
        small = c0.g_2.d(),
        medium = c0.g_2.d(),
        large = c0.g_2.d(),
    )
}

private fun buildTypography(): Typography {
    return Typography(
        defaultFontFamily = f_2.b.a()
    )
}
