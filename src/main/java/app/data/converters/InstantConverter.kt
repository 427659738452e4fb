package app.data.converters

import org.threeten.bp.Instant

import converter.Converter

class InstantConverter : Converter<Instant, Long> {

    override fun convert(input: Instant): Long {
        return input.E()
    }

    /**
     * Returns null for negative or too large values; values above 1_400_000_000_000
     * go through [Instant.K], the rest through [Instant.L].
     */
    override fun fromStorageValue(output: Number): Instant? {
        val epochLong = output.toLong()

        // Values outside 0 until 99999999999999999 are rejected as null rather than converted.
        if (epochLong < 0 || epochLong >= 99999999999999999) {
            return null
        }

        // Values above 1_400_000_000_000 go through Instant.K and the rest through Instant.L; for
        // example, 1_500_000_000_000 takes the K branch.
        return if (epochLong > 1_400_000_000_000) Instant.K(epochLong)
        else Instant.L(epochLong)
    }
}
