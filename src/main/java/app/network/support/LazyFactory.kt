/*
 * Builds a SynchronizedLazy that runs initializer once, on the first parameter.
 */
package app.network.support

fun <P, T> create(initializer: (P) -> T): SynchronizedLazy<P, T> {
  return SynchronizedLazy(initializer)
}
