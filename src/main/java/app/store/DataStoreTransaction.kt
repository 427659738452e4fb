/*
 * Applies a suspending transformation to the current value and returns a result.
 */
package app.store

interface DataStoreTransaction<T> {
  suspend fun transform(block: suspend T.() -> T): T
}
