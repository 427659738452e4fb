package app.ui.colors

import app.ui.colors.Palettes.darkPalette
import app.ui.colors.Palettes.lightPalette

/**
 * Defines main colors in relation to base colors and defines specific application colors.
 */
//@formatter:off
object ColorSchemes2 {
val lightColors = MainColors(
    brand = MainColor(
        emphasis = lightPalette.circuitBlue.w500,
        neutral = lightPalette.circuitBlue.w300,
        muted = lightPalette.circuitBlue.w200,
        subdued = lightPalette.circuitBlue.w100,
    ),
    default = MainColor(
        emphasis = lightPalette.gray.w200,
        neutral = lightPalette.gray.w100,
        muted = lightPalette.gray.w50,
        subdued = ColorPrimitives.white,
    ),
    warning = MainColor(
        emphasis = lightPalette.yellow.w300,
        neutral = lightPalette.yellow.w100,
        muted = lightPalette.yellow.w50,
        subdued = lightPalette.yellow.w10,
    ),

    success = MainColor(
        emphasis = lightPalette.green.w300,
        neutral = lightPalette.green.w200,
        muted = lightPalette.green.w100,
        subdued = lightPalette.green.w50,
    ),
    critical = MainColor(
        emphasis = lightPalette.red.w400,
        neutral = lightPalette.red.w200,
        muted = lightPalette.red.w100,
        subdued = lightPalette.red.w50,
    ),
    inverted = MainColor(
        emphasis = lightPalette.gray.w900,
        neutral = lightPalette.gray.w600,
        muted = lightPalette.gray.w500,
        subdued = lightPalette.gray.w300,
    ),
)

/**
 * Uses the same slots as lightColors, but picks different steps in places: default.subdued is
 * gray.w10 rather than white, and critical.emphasis is red.w300 rather than w400. Because the dark steps
 * run from dark to light, the same step name yields a dark surface here, so each choice was set to
 * keep contrast when the mode switches rather than copied by name.
 */
val darkColors = MainColors(
    brand = MainColor(
        emphasis = darkPalette.circuitBlue.w500,
        neutral = darkPalette.circuitBlue.w300,
        muted = darkPalette.circuitBlue.w200,
        subdued = darkPalette.circuitBlue.w100,
    ),
    default = MainColor(
        emphasis = darkPalette.gray.w300,
        neutral = darkPalette.gray.w200,
        muted = darkPalette.gray.w100,
        subdued = darkPalette.gray.w10,
    ),
    warning = MainColor(
        emphasis = darkPalette.yellow.w400,
        neutral = darkPalette.yellow.w200,
        muted = darkPalette.yellow.w100,
        subdued = darkPalette.yellow.w50,
    ),
    success = MainColor(
        emphasis = darkPalette.green.w300,
        neutral = darkPalette.green.w200,
        muted = darkPalette.green.w100,
        subdued = darkPalette.green.w50,
    ),
    critical = MainColor(
        emphasis = darkPalette.red.w300,
        neutral = darkPalette.red.w200,
        muted = darkPalette.red.w100,
        subdued = darkPalette.red.w50,
    ),
    inverted = MainColor(
        emphasis = darkPalette.gray.w900,
        neutral = darkPalette.gray.w500,
        muted = darkPalette.gray.w300,
        subdued = darkPalette.gray.w50,
    ),
)
}
