/*
 * Groups twenty accent colors, each an AccentColor of five shades, into one value; as a data class
 * it compares and hashes all twenty, so two sets are equal only when every accent matches.
 */
package app.ui.colors

data class AccentColors(
    val indigo: AccentColor,
    val skyblue: AccentColor,
    val orange: AccentColor,
    val purple: AccentColor,
    val teal: AccentColor,
    val pink: AccentColor,
    val blue: AccentColor,
    val gold: AccentColor,
    val cyan: AccentColor,
    val fuchsia: AccentColor,
    val lime: AccentColor,
    val candy: AccentColor,
    val corn: AccentColor,
    val rose: AccentColor,
    val violet: AccentColor,
    val emerald: AccentColor,
    val aqua: AccentColor,
    val lavender: AccentColor,
    val turquoise: AccentColor,
    val earth: AccentColor,
)
