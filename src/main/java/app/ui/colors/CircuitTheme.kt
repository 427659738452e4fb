package app.ui.colors

import androidx.compose.runtime.Composable
import com.veltavik.kit.compose.theme.LocalCircuitColors
import com.veltavik.kit.compose.theme.LocalTypography

/**
 * Every getter is Composable because each one reads the values provided for the current
 * composition.
 */
object CircuitTheme {

    /** Shortcut for the currently active `CircuitTheme` colors. */
    val colors: CircuitColors @Composable get() = LocalCircuitColors.current

    /** Shortcut for the currently active `CircuitTheme` shapes. */
    val shapes @Composable get() = ThemeShapes

    /** Shortcut for the currently active `CircuitTheme` typography styles. */
    val typography @Composable get() = LocalTypography.current
}
