package app.core

import kotlin.jvm.JvmInline

/** Wraps a primitive unsigned data value in an unboxed object */
@OptIn(ExperimentalUnsignedTypes::class)
@JvmInline
value class UIntValue(
  private val value: UInt
) : Comparable<UIntValue> {
  /**
   * This uses unsigned order, so UInt.MAX_VALUE sorts after 1u, unlike signed Int order.
   */
  override fun compareTo(other: UIntValue): Int {
    return value.compareTo(other.value)
  }

  companion object
}
