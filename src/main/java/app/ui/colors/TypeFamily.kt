/*
 * Groups eight text styles, one per typographic role from title to label, into one value.
 */
package app.ui.colors

import androidx.compose.ui.text.TextStyle

data class CircuitTypeFamily(
    val title: TextStyle,
    val heading: TextStyle,
    val subheading: TextStyle,
    val subheading2: TextStyle,
    val body: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val label: TextStyle,
)
