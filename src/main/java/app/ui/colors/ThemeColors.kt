package app.ui.colors

/**
 * @property base any custom theme base colors
 */
data class CircuitColors(
    val isLight: Boolean,
    val base: BaseColors,
    val background: MainColors,
    val foreground: MainColors,
    val border: MainColors,
    val accent: AccentColors,
)
