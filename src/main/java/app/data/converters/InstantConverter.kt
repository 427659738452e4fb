package app.data.converters

import org.threeten.bp.Instant

import app.core.Converter

class InstantConverter : Converter<Instant, Long> {

    override fun convert(input: Instant): Long {
        return input.toEpochMilli()
    }

    /**
     * Returns null for negative or too large values; values above 1_400_000_000_000
     * are epoch milliseconds, the rest epoch seconds.
     */
    fun fromStorageValue(output: Number): Instant? {
        val epochLong = output.toLong()

        // Values outside 0 until 99999999999999999 are rejected as null rather than converted.
        if (epochLong < 0 || epochLong >= 99999999999999999) {
            return null
        }

        // Values above 1_400_000_000_000 are milliseconds and the rest seconds; for
        // example, 1_500_000_000_000 is read as milliseconds.
        return if (epochLong > 1_400_000_000_000) Instant.ofEpochMilli(epochLong)
        else Instant.ofEpochSecond(epochLong)
    }
}
