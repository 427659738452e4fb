package app.ui.colors

import androidx.compose.ui.graphics.Color

/**
 * Five shades of one accent, ordered from emphasis down to dimmed.
 */
class AccentColor(
    val emphasis: Color,
    val neutral: Color,
    val muted: Color,
    val subdued: Color,
    val dimmed: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccentColor) return false
        // Fields are compared field by field in declaration order; the first mismatch returns false.
        if (emphasis != other.emphasis) return false
        if (neutral != other.neutral) return false
        if (muted != other.muted) return false
        if (subdued != other.subdued) return false
        if (dimmed != other.dimmed) return false
        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal colors always hash alike; any
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = emphasis.hashCode()
        result = 31 * result + neutral.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + subdued.hashCode()
        result = 31 * result + dimmed.hashCode()
        return result
    }

    /**
     * Each value is formatted as its Color rather than printed as a raw Long.
     */
    override fun toString(): String {
        return "AccentColor(emphasis=${emphasis}, neutral=${neutral}, muted=${
            muted
        }, subdued=${subdued}, dimmed=${dimmed})"
    }
}
