/*
 * Builds the light and dark AccentColors sets through one shared mapping, so both sets hold the
 * same twenty accents and differ only in the palette read. Each accent takes five steps of its
 * small spectrum from Palettes, from w700 down to w10; the large spectrums such as gray or
 * circuitBlue are not mapped here.
 */
package app.ui.colors

object AccentPalettes {
    /**
     * Both sets are computed once, when AccentPalettes is initialized, so Palettes.lightPalette
     * and Palettes.darkPalette are read at that moment and must already hold their values.
     */
    val lightAccents: AccentColors = Palettes.lightPalette.toAccentColors()

    val darkAccents: AccentColors = Palettes.darkPalette.toAccentColors()

    /**
     * The mapping is positional: AccentColor's constructor order is emphasis, neutral, muted,
     * subdued, dimmed, so indigo.w700 becomes emphasis and indigo.w10 becomes dimmed. Swapping two
     * arguments would silently swap roles without a compile error.
     */
    private fun BaseColors.toAccentColors() = AccentColors(
        indigo = AccentColor(indigo.w700, indigo.w500, indigo.w200, indigo.w50, indigo.w10),

        skyblue = AccentColor(skyblue.w700, skyblue.w500, skyblue.w200, skyblue.w50, skyblue.w10),

        orange = AccentColor(orange.w700, orange.w500, orange.w200, orange.w50, orange.w10),

        purple = AccentColor(purple.w700, purple.w500, purple.w200, purple.w50, purple.w10),

        teal = AccentColor(teal.w700, teal.w500, teal.w200, teal.w50, teal.w10),

        pink = AccentColor(pink.w700, pink.w500, pink.w200, pink.w50, pink.w10),

        blue = AccentColor(blue.w700, blue.w500, blue.w200, blue.w50, blue.w10),

        gold = AccentColor(gold.w700, gold.w500, gold.w200, gold.w50, gold.w10),

        cyan = AccentColor(cyan.w700, cyan.w500, cyan.w200, cyan.w50, cyan.w10),

        fuchsia = AccentColor(fuchsia.w700, fuchsia.w500, fuchsia.w200, fuchsia.w50, fuchsia.w10),

        lime = AccentColor(lime.w700, lime.w500, lime.w200, lime.w50, lime.w10),

        candy = AccentColor(candy.w700, candy.w500, candy.w200, candy.w50, candy.w10),

        corn = AccentColor(corn.w700, corn.w500, corn.w200, corn.w50, corn.w10),

        rose = AccentColor(rose.w700, rose.w500, rose.w200, rose.w50, rose.w10),

        violet = AccentColor(violet.w700, violet.w500, violet.w200, violet.w50, violet.w10),

        emerald = AccentColor(emerald.w700, emerald.w500, emerald.w200, emerald.w50, emerald.w10),

        aqua = AccentColor(aqua.w700, aqua.w500, aqua.w200, aqua.w50, aqua.w10),

        lavender = AccentColor(
            lavender.w700, lavender.w500, lavender.w200, lavender.w50, lavender.w10
        ),

        turquoise = AccentColor(
            turquoise.w700, turquoise.w500, turquoise.w200, turquoise.w50, turquoise.w10
        ),

        earth = AccentColor(earth.w700, earth.w500, earth.w200, earth.w50, earth.w10),
    )
}
