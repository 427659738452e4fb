/*
 * Groups one MainColor for each of the six semantic roles a theme defines.
 */
package app.ui.colors

data class MainColors(
    val brand: MainColor,
    val default: MainColor,
    val warning: MainColor,
    val success: MainColor,
    val critical: MainColor,
    val inverted: MainColor,
)
