/*
 * Converts a ULong to Double even when its top bit is set.
 */
package app.core

@OptIn(ExperimentalUnsignedTypes::class)
fun ULong.toDouble(): Double {
  val bits = this.toLong()
  // Both parts are non-negative, so the top bit counts as 2^63.
  return (bits ushr 11).toDouble() * (1L shl 11) + (bits and ((1L shl 11) - 1L))
}
