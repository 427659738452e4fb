/*
 * Converts stored values to and from streams; defaultValue covers a missing file, and readFrom
 * signals unreadable data with CorruptionException.
 */
package app.store

import androidx.datastore.core.CorruptionException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface DataStoreSerializer<T> {
  fun defaultValue(): T
  @Throws(CorruptionException::class)
  suspend fun readFrom(input: InputStream): T
  @Throws(IOException::class)
  suspend fun writeTo(value: T, output: OutputStream)
}
