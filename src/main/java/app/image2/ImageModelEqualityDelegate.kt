package app.image2

import coil3.request.ImageRequest

/**
 * areEqual and computeHash must agree: equal models must produce equal hashes.
 */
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
      override fun areEqual(obj1: Any?, obj2: Any?): Boolean {
        if (this === obj2) return true
        // A mixed pair, or a pair that is not two requests, falls back to plain equality.
        if (obj1 !is ImageRequest || obj2 !is ImageRequest) {
          return obj1 == obj2
        }
        // Request fields not listed here are ignored, so requests differing only in them compare
        // equal.
        return obj1.context == obj2.context &&
            obj1.data == obj2.data &&
            obj1.memoryCacheKey == obj2.memoryCacheKey &&
            obj1.memoryCacheKeyExtras == obj2.memoryCacheKeyExtras &&
            obj1.diskCacheKey == obj2.diskCacheKey &&
            obj1.sizeResolver == obj2.sizeResolver &&
            obj1.scale == obj2.scale &&
            obj1.precision == obj2.precision
      }

      override fun computeHash(obj: Any?): Int {
        // A null model hashes to 0.
        if (obj !is ImageRequest) return obj?.hashCode() ?: 0
        // This hashes exactly the fields areEqual compares, so equal requests hash alike.
        var result = obj.context.hashCode()
        result = 31 * result + obj.data.hashCode()
        // A missing cache key contributes 0.
        result = 31 * result + (obj.memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + obj.memoryCacheKeyExtras.hashCode()
        result = 31 * result + (obj.diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + obj.sizeResolver.hashCode()
        result = 31 * result + obj.scale.hashCode()
        result = 31 * result + obj.precision.hashCode()
        return result
      }

      override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
      }
    }

    /**
     * Compares models by their own equals and hashCode.
     */
    val ALL_PROPERTIES: ImageModelEqualityDelegate = object : ImageModelEqualityDelegate {
      override fun areEqual(obj1: Any?, obj2: Any?): Boolean = obj1 == obj2
      override fun computeHash(obj: Any?): Int = obj?.hashCode() ?: 0
      override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.AllProperties"
      }
    }
  }

  fun areEqual(obj1: Any?, obj2: Any?): Boolean

  fun computeHash(obj: Any?): Int
}
