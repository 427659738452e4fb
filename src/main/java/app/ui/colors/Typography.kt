/*
 * Holds heavy, default and light type families, each defaulting to defaultTypeFamily() when not
 * passed.
 */
package app.ui.colors

import com.veltavik.kit.compose.theme.defaultTypeFamily

data class CircuitTypography(
    val heavy: CircuitTypeFamily = defaultTypeFamily(),
    val default: CircuitTypeFamily = defaultTypeFamily(),
    val light: CircuitTypeFamily = defaultTypeFamily(),
)
