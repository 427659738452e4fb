package app.ui.colors

import app.graphics.u1_2

/**
 * Five shades of one accent, ordered from emphasis down to dimmed.
 */
class AccentColor(
    val emphasis: Long,
    val neutral: Long,
    val muted: Long,
    val subdued: Long,
    val dimmed: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccentColor) return false
        // Fields are compared through u1_2.n rather than ==, field by field in declaration order;
        // the first mismatch returns false.
        if (!u1_2.n(emphasis, other.emphasis)) return false
        if (!u1_2.n(neutral, other.neutral)) return false
        if (!u1_2.n(muted, other.muted)) return false
        if (!u1_2.n(subdued, other.subdued)) return false
        if (!u1_2.n(dimmed, other.dimmed)) return false
        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal colors always hash alike; any
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = u1_2.t(emphasis)
        result = 31 * result + u1_2.t(neutral)
        result = 31 * result + u1_2.t(muted)
        result = 31 * result + u1_2.t(subdued)
        result = 31 * result + u1_2.t(dimmed)
        return result
    }

    /**
     * Each value is formatted through u1_2.u rather than printed as the raw Long.
     */
    override fun toString(): String {
        return "AccentColor(emphasis=${u1_2.u(emphasis)}, neutral=${u1_2.u(neutral)}, muted=${
            u1_2.u(muted)
        }, subdued=${u1_2.u(subdued)}, dimmed=${u1_2.u(dimmed)})"
    }
}
