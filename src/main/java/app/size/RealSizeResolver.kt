/*
 * Returns the stored Size without suspending. Equality and hashing depend only on that Size, so
 * two resolvers with equal sizes compare equal.
 */
package app.size

import coil.size.Size

/** A [SizeResolver] that resolves to a fixed [Size]. */
class RealSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size(): Size = size

    override fun equals(other: Any?): Boolean {
        return this === other || other is RealSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "RealSizeResolver(size=$size)"
    }
}
