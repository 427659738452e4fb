package app.ui.colors

import app.ui.colors.Palettes.darkPalette
import app.ui.colors.Palettes.lightPalette

object ThemeColors2 {

/**
 * Every role maps emphasis, neutral, muted and subdued to a descending weight of one spectrum, so
 * emphasis is always the highest weight used.
 */
internal val darkColors = MainColors(
    brand = MainColor(
        emphasis = lightPalette.circuitBlue.w700,
        neutral = lightPalette.circuitBlue.w500,
        muted = lightPalette.circuitBlue.w300,
        subdued = lightPalette.circuitBlue.w200,
    ),

    default = MainColor(
        emphasis = lightPalette.gray.w900,
        neutral = lightPalette.gray.w600,
        muted = lightPalette.gray.w400,
        subdued = lightPalette.gray.w300,
    ),

    warning = MainColor(
        emphasis = lightPalette.yellow.w500,
        neutral = lightPalette.yellow.w300,
        muted = lightPalette.yellow.w200,
        subdued = lightPalette.yellow.w100,
    ),
    success = MainColor(
        emphasis = lightPalette.green.w600,
        neutral = lightPalette.green.w400,
        muted = lightPalette.green.w200,
        subdued = lightPalette.green.w100,
    ),
    critical = MainColor(
        emphasis = lightPalette.red.w600,
        neutral = lightPalette.red.w400,
        muted = lightPalette.red.w300,
        subdued = lightPalette.red.w200,
    ),
    inverted = MainColor(
        emphasis = lightPalette.gray.w300,
        neutral = lightPalette.gray.w200,
        muted = lightPalette.gray.w100,
        subdued = lightStep10,
    ),
)

/**
 * The same role and slot layout as darkColors, so a UI that reads a role and slot works with
 * either set unchanged.
 */
internal val lightColors = MainColors(
    brand = MainColor(
        emphasis = darkPalette.circuitBlue.w600,
        neutral = darkPalette.circuitBlue.w500,
        muted = darkPalette.circuitBlue.w300,
        subdued = darkPalette.circuitBlue.w200,
    ),

    default = MainColor(
        emphasis = darkPalette.gray.w900,
        neutral = darkPalette.gray.w600,
        muted = darkPalette.gray.w500,
        subdued = darkPalette.gray.w300,
    ),

    warning = MainColor(
        emphasis = darkPalette.yellow.w600,
        neutral = darkPalette.yellow.w400,
        muted = darkPalette.yellow.w200,
        subdued = darkPalette.yellow.w100,
    ),
    success = MainColor(
        emphasis = darkPalette.green.w700,
        neutral = darkPalette.green.w400,
        muted = darkPalette.green.w200,
        subdued = darkPalette.green.w100,
    ),
    critical = MainColor(
        emphasis = darkPalette.red.w600,
        neutral = darkPalette.red.w500,
        muted = darkPalette.red.w200,
        subdued = darkPalette.red.w100,
    ),
    inverted = MainColor(
        emphasis = darkPalette.gray.w200,
        neutral = darkPalette.gray.w100,
        muted = darkPalette.gray.w50,
        subdued = darkPalette.gray.w10,
    )
)
}
