/*
 * Holds eleven shades of one colour family, indexed by weight from w10 up to w900.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color

data class LargeColorSpectrum(
    val w10: Color,
    val w50: Color,
    val w100: Color,
    val w200: Color,
    val w300: Color,
    val w400: Color,
    val w500: Color,
    val w600: Color,
    val w700: Color,
    val w800: Color,
    val w900: Color,
)
