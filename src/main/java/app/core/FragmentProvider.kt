package app.core

/**
 * Provides a value of type [T].
 */
interface FragmentProvider<T> {
  /**
   * @return the provided [T] value
   */
  fun getValue(): T
}
