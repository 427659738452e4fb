package app.ui.colors

object ColorSchemes {
    /**
     * Each role keeps four steps, base to dimmed; the spectrum step for each slot differs per role
     * and per scheme, so they are listed by hand rather than derived.
     */
    private val darkRoles = MainColors(
        // Primary = circuitBlue[500]
        brand = MainColor(
            emphasis = Palettes.lightPalette.circuitBlue.w500,
            neutral = Palettes.lightPalette.circuitBlue.w300,
            muted = Palettes.lightPalette.circuitBlue.w100,
            subdued = Palettes.lightPalette.circuitBlue.w50
        ),
        // Base = gray[200]
        default = MainColor(
            emphasis = Palettes.lightPalette.gray.w200,
            neutral = Palettes.lightPalette.gray.w100,
            muted = Palettes.lightPalette.gray.w50,
            subdued = ColorPrimitives.white
        ),
        // Notice = yellow[300]
        warning = MainColor(
            emphasis = Palettes.lightPalette.yellow.w300,
            neutral = Palettes.lightPalette.yellow.w100,
            muted = Palettes.lightPalette.yellow.w50,
            subdued = Palettes.lightPalette.yellow.w10
        ),
        // Success = green[300]
        success = MainColor(
            emphasis = Palettes.lightPalette.green.w300,
            neutral = Palettes.lightPalette.green.w200,
            muted = Palettes.lightPalette.green.w100,
            subdued = Palettes.lightPalette.green.w50
        ),
        // Negative = red[400]
        critical = MainColor(
            emphasis = Palettes.lightPalette.red.w400,
            neutral = Palettes.lightPalette.red.w300,
            muted = Palettes.lightPalette.red.w100,
            subdued = Palettes.lightPalette.red.w50
        ),
        // Boundary = gray[900]
        inverted = MainColor(
            emphasis = Palettes.lightPalette.gray.w900,
            neutral = Palettes.lightPalette.gray.w600,
            muted = Palettes.lightPalette.gray.w500,
            subdued = Palettes.lightPalette.gray.w300
        )
    )

    /**
     * Mirrors darkRoles role by role but picks partly different steps, e.g. success emphasis
     * green.w600 here against green.w300 there.
     */
    private val lightRoles = MainColors(
        // Primary = circuitBlue[500]
        brand = MainColor(
            emphasis = Palettes.darkPalette.circuitBlue.w500,
            neutral = Palettes.darkPalette.circuitBlue.w400,
            muted = Palettes.darkPalette.circuitBlue.w100,
            subdued = Palettes.darkPalette.circuitBlue.w50
        ),
        // Base = gray[300]
        default = MainColor(
            emphasis = Palettes.darkPalette.gray.w300,
            neutral = Palettes.darkPalette.gray.w200,
            muted = Palettes.darkPalette.gray.w100,
            subdued = Palettes.darkPalette.gray.w10
        ),
        // Notice = yellow[300]
        warning = MainColor(
            emphasis = Palettes.darkPalette.yellow.w300,
            neutral = Palettes.darkPalette.yellow.w200,
            muted = Palettes.darkPalette.yellow.w100,
            subdued = Palettes.darkPalette.yellow.w50
        ),
        // Success = green[600]
        success = MainColor(
            emphasis = Palettes.darkPalette.green.w600,
            neutral = Palettes.darkPalette.green.w200,
            muted = Palettes.darkPalette.green.w100,
            subdued = Palettes.darkPalette.green.w50
        ),
        // Negative = red[400]
        critical = MainColor(
            emphasis = Palettes.darkPalette.red.w400,
            neutral = Palettes.darkPalette.red.w200,
            muted = Palettes.darkPalette.red.w100,
            subdued = Palettes.darkPalette.red.w50
        ),
        // Boundary = gray[900]
        inverted = MainColor(
            emphasis = Palettes.darkPalette.gray.w900,
            neutral = Palettes.darkPalette.gray.w500,
            muted = Palettes.darkPalette.gray.w300,
            subdued = Palettes.darkPalette.gray.w50
        )
    )

    /**
     * Returns darkRoles, whose values all come from Palettes.lightPalette; getDarkRoles likewise
     * returns lightRoles, built from darkPalette.
     */
    fun getLightRoles() = darkRoles

    fun getDarkRoles() = lightRoles
}
