/*
 * Defines the light and dark role color sets from the large spectrums of the two palettes. The
 * tables use their own names for roles and for steps, and the two private overloads at the end
 * translate them into the real MainColors and MainColor parameters. Each set is built once, when
 * the object is initialized, and getLightRoles and getDarkRoles hand out that same instance on
 * every call.
 */
package app.ui.colors

import androidx.compose.ui.graphics.Color

object ColorSchemes {
    /**
     * These named arguments match the private overloads below, not the MainColors and MainColor
     * constructors, so the table names must stay in step with those overloads. Light base is the
     * only role whose dimmed step is ColorPrimitives.white rather than a spectrum step; the dark
     * base uses gray.w10.
     */
    private val lightRoles = MainColors(
        // Primary = circuitBlue[500]
        primary = MainColor(
            base = Palettes.lightPalette.circuitBlue.w500,
            muted = Palettes.lightPalette.circuitBlue.w300,
            subdued = Palettes.lightPalette.circuitBlue.w100,
            dimmed = Palettes.lightPalette.circuitBlue.w50
        ),
        // Base = gray[200]
        base = MainColor(
            base = Palettes.lightPalette.gray.w200,
            muted = Palettes.lightPalette.gray.w100,
            subdued = Palettes.lightPalette.gray.w50,
            dimmed = ColorPrimitives.white
        ),
        // Notice = yellow[300]
        notice = MainColor(
            base = Palettes.lightPalette.yellow.w300,
            muted = Palettes.lightPalette.yellow.w100,
            subdued = Palettes.lightPalette.yellow.w50,
            dimmed = Palettes.lightPalette.yellow.w10
        ),
        // Success = green[300]
        success = MainColor(
            base = Palettes.lightPalette.green.w300,
            muted = Palettes.lightPalette.green.w200,
            subdued = Palettes.lightPalette.green.w100,
            dimmed = Palettes.lightPalette.green.w50
        ),
        // Negative = red[400]
        negative = MainColor(
            base = Palettes.lightPalette.red.w400,
            muted = Palettes.lightPalette.red.w300,
            subdued = Palettes.lightPalette.red.w100,
            dimmed = Palettes.lightPalette.red.w50
        ),
        // Boundary = gray[900]
        boundary = MainColor(
            base = Palettes.lightPalette.gray.w900,
            muted = Palettes.lightPalette.gray.w600,
            subdued = Palettes.lightPalette.gray.w500,
            dimmed = Palettes.lightPalette.gray.w300
        )
    )

    /**
     * Mirrors lightRoles role by role but picks partly different steps, e.g. success base
     * green.w600 here against green.w300 there.
     */
    private val darkRoles = MainColors(
        // Primary = circuitBlue[500]
        primary = MainColor(
            base = Palettes.darkPalette.circuitBlue.w500,
            muted = Palettes.darkPalette.circuitBlue.w400,
            subdued = Palettes.darkPalette.circuitBlue.w100,
            dimmed = Palettes.darkPalette.circuitBlue.w50
        ),
        // Base = gray[300]
        base = MainColor(
            base = Palettes.darkPalette.gray.w300,
            muted = Palettes.darkPalette.gray.w200,
            subdued = Palettes.darkPalette.gray.w100,
            dimmed = Palettes.darkPalette.gray.w10
        ),
        // Notice = yellow[300]
        notice = MainColor(
            base = Palettes.darkPalette.yellow.w300,
            muted = Palettes.darkPalette.yellow.w200,
            subdued = Palettes.darkPalette.yellow.w100,
            dimmed = Palettes.darkPalette.yellow.w50
        ),
        // Success = green[600]
        success = MainColor(
            base = Palettes.darkPalette.green.w600,
            muted = Palettes.darkPalette.green.w200,
            subdued = Palettes.darkPalette.green.w100,
            dimmed = Palettes.darkPalette.green.w50
        ),
        // Negative = red[400]
        negative = MainColor(
            base = Palettes.darkPalette.red.w400,
            muted = Palettes.darkPalette.red.w200,
            subdued = Palettes.darkPalette.red.w100,
            dimmed = Palettes.darkPalette.red.w50
        ),
        // Boundary = gray[900]
        boundary = MainColor(
            base = Palettes.darkPalette.gray.w900,
            muted = Palettes.darkPalette.gray.w500,
            subdued = Palettes.darkPalette.gray.w300,
            dimmed = Palettes.darkPalette.gray.w50
        )
    )

    /**
     * Returns lightRoles, whose values all come from Palettes.lightPalette; getDarkRoles likewise
     * returns darkRoles, built from darkPalette.
     */
    fun getLightRoles() = lightRoles

    /**
     * Callers see the roles under MainColors' own names: primary as brand, base as default, notice
     * as warning, negative as critical and boundary as inverted. For example, reading inverted
     * from getDarkRoles gives gray.w900 as its emphasis.
     */
    fun getDarkRoles() = darkRoles

    // The tables above name the roles and steps their own way; these map them, in order, onto MainColors and MainColor.
    private fun MainColors(primary: MainColor, base: MainColor, notice: MainColor, success: MainColor, negative: MainColor, boundary: MainColor) =
        MainColors(brand = primary, default = base, warning = notice, success = success, critical = negative, inverted = boundary)

    /**
     * The step names shift down by one place: the table's muted becomes neutral, subdued becomes
     * muted and dimmed becomes subdued. So for light primary, MainColor.muted is circuitBlue.w100,
     * not w300.
     */
    private fun MainColor(base: Color, muted: Color, subdued: Color, dimmed: Color) =
        MainColor(emphasis = base, neutral = muted, muted = subdued, subdued = dimmed)
}
