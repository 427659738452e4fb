/*
 * Pluggable equality and hashing for image models, with two shared strategies; any implementation
 * must keep computeHash consistent with areEqual, so that models judged equal also produce the
 * same hash.
 */
package app.image2

import coil3.request.ImageRequest

interface ImageModelEqualityDelegate {
  /**
   * Default strategies for comparing image models.
   */
  companion object {
    /**
     * Compares [ImageRequest]s by context, data, memory cache key and extras,
     * disk cache key, size resolver, scale and precision; other models by their own equality.
     */
    val DEFAULT: ImageModelEqualityDelegate = object : ImageModelEqualityDelegate {
      override fun areEqual(first: Any?, second: Any?): Boolean {
        if (this === second) return true
        // Non-request models, including null, fall back to their own equals, so a request compared
        // with a non-request is judged by that equals.
        if (first !is ImageRequest || second !is ImageRequest) {
          return first == second
        }
        // Any request field not listed here is ignored, so two requests that differ only in such a
        // field compare equal.
        return first.context == second.context &&
            first.data == second.data &&
            first.memoryCacheKey == second.memoryCacheKey &&
            first.memoryCacheKeyExtras == second.memoryCacheKeyExtras &&
            first.diskCacheKey == second.diskCacheKey &&
            first.sizeResolver == second.sizeResolver &&
            first.scale == second.scale &&
            first.precision == second.precision
      }

      override fun computeHash(model: Any?): Int {
        // Non-requests hash by hashCode, with null giving 0, which matches the equals fallback in
        // areEqual.
        if (model !is ImageRequest) return model?.hashCode() ?: 0
        // Hashes exactly the fields that areEqual compares, folding each in with multiplier 31 and
        // mapping null cache keys to 0.
        var result = model.context.hashCode()
        result = 31 * result + model.data.hashCode()
        result = 31 * result + (model.memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + model.memoryCacheKeyExtras.hashCode()
        result = 31 * result + (model.diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + model.sizeResolver.hashCode()
        result = 31 * result + model.scale.hashCode()
        result = 31 * result + model.precision.hashCode()
        return result
      }

      // Label shown when the delegate is printed.
      override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
      }
    }

    /**
     * Compares models by their own equals and hashCode.
     */
    val ALL_PROPERTIES: ImageModelEqualityDelegate = object : ImageModelEqualityDelegate {
      override fun areEqual(first: Any?, second: Any?): Boolean = first == second
      // Null hashes to 0 so that it stays consistent with null == null.
      override fun computeHash(model: Any?): Int = model?.hashCode() ?: 0
      override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.AllProperties"
      }
    }
  }

  fun areEqual(first: Any?, second: Any?): Boolean

  fun computeHash(model: Any?): Int
}
