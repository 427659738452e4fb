package app.core

import kotlin.jvm.JvmInline

/** Wraps a primitive unsigned data value in an unboxed object */
@OptIn(ExperimentalUnsignedTypes::class)
@JvmInline
value class ULongValue(private val value: ULong) : Comparable<ULongValue> {
  /**
   * This uses unsigned order, so ULong.MAX_VALUE sorts after 1uL, unlike signed Long order.
   */
  override fun compareTo(other: ULongValue): Int {
    return value.compareTo(other.value)
  }

  companion object
}
