/*
 * Computes the last value a stepped Int progression reaches without passing its end, using
 * remainders that are kept non-negative.
 */
package app.util

private fun positiveMod(x: Int, other: Int): Int {
    // Kotlin's % keeps the dividend's sign, so -1 % 3 is -1, and adding the divisor turns it into
    // 2.
    return (x % other).let { if (it < 0) it + other else it }
}

private fun modDifference(x: Int, y: Int, other: Int): Int {
    return positiveMod(positiveMod(x, other) - positiveMod(y, other), other)
}

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        return when {
            // With start 1 and step 3, end 9 gives (0 - 1) mod 3 = 2, so the result is 7; end 10
            // gives 0, so the result is 10.
            step > 0 -> if (start >= end) end else end - modDifference(end, start, step)
            step < 0 -> if (start <= end) end else end + modDifference(start, end, -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }
}
