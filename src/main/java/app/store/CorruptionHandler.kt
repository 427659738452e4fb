/*
 * Supplies a replacement value when stored data cannot be deserialized.
 */
package app.store

import androidx.datastore.core.CorruptionException

interface CorruptionHandler<T> {
  suspend fun handleCorruption(exception: CorruptionException): T
}
