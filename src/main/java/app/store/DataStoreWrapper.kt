/*
 * Observable stored value with a suspending update driven by a receiver transform.
 */
package app.store

import kotlinx.coroutines.flow.Flow

interface DataStoreWrapper<T> {
  val data: Flow<T>
  suspend fun updateData(transform: suspend T.() -> T): T
}
