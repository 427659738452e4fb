/*
 * Builds the fixed light and dark MainColors sets for the theme, each picking shade steps from
 * lightPalette or darkPalette for six roles. Every role is written with four steps named base,
 * neutral, accent and subtle. Private helpers at the bottom rename these to MainColor's emphasis,
 * neutral, muted and subdued, and rename the roles background and danger to default and critical.
 * Nothing is computed at runtime; the tables only select palette entries.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color
import app.ui.colors.Palettes.darkPalette
import app.ui.colors.Palettes.lightPalette

/**
 * Both vals are created once, when the object is first accessed, and are then shared by every
 * caller.
 */
object ColorSchemes2 {

/**
 * Defines main colors in relation to base colors and defines specific application colors.
 */
//@formatter:off
val lightColors = MainColors(
    brand = MainColor(
        base = lightPalette.circuitBlue.w500,
        neutral = lightPalette.circuitBlue.w300,
        accent = lightPalette.circuitBlue.w200,
        subtle = lightPalette.circuitBlue.w100,
    ),
    background = MainColor(
        base = lightPalette.gray.w200,
        neutral = lightPalette.gray.w100,
        accent = lightPalette.gray.w50,
        subtle = ColorPrimitives.white,
    ),
    warning = MainColor(
        base = lightPalette.yellow.w300,
        neutral = lightPalette.yellow.w100,
        accent = lightPalette.yellow.w50,
        subtle = lightPalette.yellow.w10,
    ),

    success = MainColor(
        base = lightPalette.green.w300,
        neutral = lightPalette.green.w200,
        accent = lightPalette.green.w100,
        subtle = lightPalette.green.w50,
    ),
    danger = MainColor(
        base = lightPalette.red.w400,
        neutral = lightPalette.red.w200,
        accent = lightPalette.red.w100,
        subtle = lightPalette.red.w50,
    ),
    inverted = MainColor(
        base = lightPalette.gray.w900,
        neutral = lightPalette.gray.w600,
        accent = lightPalette.gray.w500,
        subtle = lightPalette.gray.w300,
    ),
)

/**
 * Follows the light table's shape but picks different steps: the warning base is one step deeper
 * (w400), the danger base is one step lighter (w300), and background subtle comes from gray.w10
 * instead of white.
 */
val darkColors = MainColors(
    brand = MainColor(
        base = darkPalette.circuitBlue.w500,
        neutral = darkPalette.circuitBlue.w300,
        accent = darkPalette.circuitBlue.w200,
        subtle = darkPalette.circuitBlue.w100,
    ),
    background = MainColor(
        base = darkPalette.gray.w300,
        neutral = darkPalette.gray.w200,
        accent = darkPalette.gray.w100,
        subtle = darkPalette.gray.w10,
    ),
    warning = MainColor(
        base = darkPalette.yellow.w400,
        neutral = darkPalette.yellow.w200,
        accent = darkPalette.yellow.w100,
        subtle = darkPalette.yellow.w50,
    ),
    success = MainColor(
        base = darkPalette.green.w300,
        neutral = darkPalette.green.w200,
        accent = darkPalette.green.w100,
        subtle = darkPalette.green.w50,
    ),
    danger = MainColor(
        base = darkPalette.red.w300,
        neutral = darkPalette.red.w200,
        accent = darkPalette.red.w100,
        subtle = darkPalette.red.w50,
    ),
    inverted = MainColor(
        base = darkPalette.gray.w900,
        neutral = darkPalette.gray.w500,
        accent = darkPalette.gray.w300,
        subtle = darkPalette.gray.w50,
    ),
)

    // The tables above name the roles and steps their own way; these map them, in order, onto MainColors and MainColor.
    private fun MainColors(brand: MainColor, background: MainColor, warning: MainColor, success: MainColor, danger: MainColor, inverted: MainColor) =
        MainColors(brand = brand, default = background, warning = warning, success = success, critical = danger, inverted = inverted)

    /**
     * For example, lightPalette.circuitBlue.w200 passed as accent ends up in the muted slot, and
     * base w500 ends up in emphasis. Because calls inside this object with these parameter names
     * reach this helper, the tables never name the MainColor fields directly.
     */
    private fun MainColor(base: Color, neutral: Color, accent: Color, subtle: Color) =
        MainColor(emphasis = base, neutral = neutral, muted = accent, subdued = subtle)
}
