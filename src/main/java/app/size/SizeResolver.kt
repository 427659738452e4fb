package app.size

import coil.size.Size

/**
 * Resolves a [Size] for the target of a request.
 */
interface SizeResolver {

    suspend fun size(): Size

    companion object Factory {

        /**
         * Each call returns a new resolver; resolvers built from equal sizes compare equal.
         */
        fun create(size: Size): SizeResolver = RealSizeResolver(size = size)
    }
}
