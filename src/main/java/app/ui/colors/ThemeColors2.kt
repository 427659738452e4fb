/*
 * Maps palette weights into semantic colour roles for a light theme and a dark theme, each a
 * MainColors whose roles hold four slots. Every role draws its slots from one palette family at
 * descending weights, with emphasis heaviest and subdued lightest, so the slot order works as a
 * consistent strength scale. The inverted role reuses the neutral family at its lightest weights
 * in both sets.
 */
package app.ui.colors

import app.ui.colors.Palettes.darkPalette
import app.ui.colors.Palettes.lightPalette

/**
 * The two sets do not have to share weights. Brand emphasis is w700 in light but w600 in dark, and
 * success emphasis is w600 in light but w700 in dark, so a change to one set does not imply the
 * same change in the other.
 */
object ThemeColors2 {

/**
 * The inverted subdued slot takes lightStep10, opaque white from ColorPrimitives.kt, instead of a
 * palette weight. The dark set's matching slot uses neutral.w10.
 */
internal val lightColors = MainColors(
    brand = MainColor(
        emphasis = lightPalette.brand.w700,
        neutral = lightPalette.brand.w500,
        muted = lightPalette.brand.w300,
        subdued = lightPalette.brand.w200,
    ),

    default = MainColor(
        emphasis = lightPalette.neutral.w900,
        neutral = lightPalette.neutral.w600,
        muted = lightPalette.neutral.w400,
        subdued = lightPalette.neutral.w300,
    ),

    warning = MainColor(
        emphasis = lightPalette.warning.w500,
        neutral = lightPalette.warning.w300,
        muted = lightPalette.warning.w200,
        subdued = lightPalette.warning.w100,
    ),
    success = MainColor(
        emphasis = lightPalette.success.w600,
        neutral = lightPalette.success.w400,
        muted = lightPalette.success.w200,
        subdued = lightPalette.success.w100,
    ),
    critical = MainColor(
        emphasis = lightPalette.critical.w600,
        neutral = lightPalette.critical.w400,
        muted = lightPalette.critical.w300,
        subdued = lightPalette.critical.w200,
    ),
    inverted = MainColor(
        emphasis = lightPalette.neutral.w300,
        neutral = lightPalette.neutral.w200,
        muted = lightPalette.neutral.w100,
        subdued = lightStep10,
    ),
)

/**
 * The same role and slot layout as lightColors, so a UI that reads a role and slot works with
 * either set unchanged.
 */
internal val darkColors = MainColors(
    brand = MainColor(
        emphasis = darkPalette.brand.w600,
        neutral = darkPalette.brand.w500,
        muted = darkPalette.brand.w300,
        subdued = darkPalette.brand.w200,
    ),

    default = MainColor(
        emphasis = darkPalette.neutral.w900,
        neutral = darkPalette.neutral.w600,
        muted = darkPalette.neutral.w500,
        subdued = darkPalette.neutral.w300,
    ),

    warning = MainColor(
        emphasis = darkPalette.warning.w600,
        neutral = darkPalette.warning.w400,
        muted = darkPalette.warning.w200,
        subdued = darkPalette.warning.w100,
    ),
    success = MainColor(
        emphasis = darkPalette.success.w700,
        neutral = darkPalette.success.w400,
        muted = darkPalette.success.w200,
        subdued = darkPalette.success.w100,
    ),
    critical = MainColor(
        emphasis = darkPalette.critical.w600,
        neutral = darkPalette.critical.w500,
        muted = darkPalette.critical.w200,
        subdued = darkPalette.critical.w100,
    ),
    inverted = MainColor(
        emphasis = darkPalette.neutral.w200,
        neutral = darkPalette.neutral.w100,
        muted = darkPalette.neutral.w50,
        subdued = darkPalette.neutral.w10,
    )
)
}
