package text.motion

/**
 * Defines how to handle the animation of text.
 */
class TextMotion private constructor(
    val linearity: Linearity,
    val animated: Boolean
) {

    /**
     * Equality compares both fields, so equal instances are interchangeable wherever a TextMotion
     * is matched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        return animated == other.animated
    }

    override fun hashCode(): Int {
        var result = linearity.hashCode()
        result = 31 * result + animated.hashCode()
        return result
    }

    /**
     * The branches match with equals, not identity, so any instance with Static's linearity and
     * animated flag prints as Static.
     */
    override fun toString(): String = when(this) {
        Static -> "TextMotion.Static"
        Animated -> "TextMotion.Animated"
        else -> "Invalid"
    }

    companion object {
        /**
         * A text motion which is not animated
         */
        val Static = TextMotion(Linearity.FontHinting, false)

        /**
         * A text motion which is animated
         */
        val Animated = TextMotion(Linearity.Linear, true)
    }

    /** Defines how the point size of text is handled during a [TextMotion]. */
    @JvmInline
    value class Linearity private constructor(private val value: Int) {
        /**
         * These three are the only Linearity values, because the constructor is private.
         */
        companion object {
            val Linear = Linearity(1)

            val FontHinting = Linearity(2)

            val None = Linearity(3)
        }
    }
}
