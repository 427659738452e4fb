/*
 * Holds one theme's raw color spectrums: five large ranges and twenty small ones, earth included.
 * AccentPalettes turns each small spectrum into an accent, and ColorSchemes reads the large ones
 * by color name to build its role colors.
 */
package app.ui.colors

data class BaseColors(
    // Large ranges
    val gray: LargeColorSpectrum,
    val circuitBlue: LargeColorSpectrum,
    val red: LargeColorSpectrum,
    val yellow: LargeColorSpectrum,
    val green: LargeColorSpectrum,

    // Small ranges
    val indigo: SmallColorSpectrum,
    val skyblue: SmallColorSpectrum,
    val orange: SmallColorSpectrum,
    val purple: SmallColorSpectrum,
    val teal: SmallColorSpectrum,
    val pink: SmallColorSpectrum,
    val blue: SmallColorSpectrum,
    val gold: SmallColorSpectrum,
    val cyan: SmallColorSpectrum,
    val fuchsia: SmallColorSpectrum,
    val lime: SmallColorSpectrum,
    val candy: SmallColorSpectrum,
    val corn: SmallColorSpectrum,
    val rose: SmallColorSpectrum,
    val violet: SmallColorSpectrum,
    val emerald: SmallColorSpectrum,
    val aqua: SmallColorSpectrum,
    val lavender: SmallColorSpectrum,
    val turquoise: SmallColorSpectrum,

    // Earth tones
    val earth: SmallColorSpectrum
) {
    // The role names ThemeColors2 reads the large ranges by.
    val brand get() = circuitBlue
    /**
     * Each alias is a getter rather than a constructor property, so it stores nothing and takes no
     * part in the data class's equals, hashCode, copy or component functions.
     */
    val neutral get() = gray
    val warning get() = yellow
    val success get() = green
    val critical get() = red
}
