package app.network.support

/**
 * Computes once from the first caller's param; params passed to later calls are ignored.
 */
class SynchronizedLazy<P, T>(private var initializer: ((P) -> T)?) {
  @Volatile
  private var value: Any? = Uninitialized

  fun get(param: P): T {
    val result = value
    if (result !== Uninitialized) {
      @Suppress("UNCHECKED_CAST")
      return result as T
    }

    return synchronized(this) {
      // Another thread may have computed the value while this one waited for the lock.
      val result2 = value
      if (result2 !== Uninitialized) {
        @Suppress("UNCHECKED_CAST")
        result2 as T
      } else {
        val newValue = initializer!!(param)
        value = newValue
        // Releasing the initializer frees whatever it captured.
        initializer = null
        newValue
      }
    }
  }
}
