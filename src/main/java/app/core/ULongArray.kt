/*
 * Presents a LongArray as a read-only collection of ULongValue, reading each stored Long's bits as
 * unsigned.
 */
package app.core

import kotlin.jvm.JvmInline

/** Wraps primitive unsigned data values in an unboxed object */
@OptIn(ExperimentalUnsignedTypes::class)
@JvmInline
value class ULongArray(
  private val storage: LongArray
) : Collection<ULongValue> {
  /**
   * Negative stored Longs come out as large unsigned values; for example, -1 becomes
   * ULong.MAX_VALUE.
   */
  operator fun get(index: Int): ULongValue = ULongValue(
    storage[index].toULong()
  )

  override val size: Int
    get() = storage.size

  override fun isEmpty(): Boolean = storage.size == 0

  /**
   * Scans the whole array in order.
   */
  override fun contains(element: ULongValue): Boolean =
    storage.any { ULongValue(it.toULong()) == element }

  override fun containsAll(elements: Collection<ULongValue>): Boolean =
    elements.all { contains(it) }

  /**
   * Builds a full list copy before iterating.
   */
  override fun iterator(): Iterator<ULongValue> =
    storage.map { ULongValue(it.toULong()) }.iterator()
}
