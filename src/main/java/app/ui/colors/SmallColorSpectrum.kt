/*
 * Holds five shades of one colour family, a subset of the eleven weights in LargeColorSpectrum.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color

data class SmallColorSpectrum(
    val w10: Color,
    val w50: Color,
    val w200: Color,
    val w500: Color,
    val w700: Color,
)
