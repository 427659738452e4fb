/*
 * Assembles a single-process DataStore from the given serializer, migrations, coroutine scope and
 * file supplier, and picks a corruption handler when none is given.
 */
package app.store

import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import app.store.handlers.DefaultCorruptionHandler
import app.store.handlers.StoreCorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope

object DataStoreFactory {
  fun <T> create(
    serializer: DataStoreSerializer<T>,
    corruptionHandler: StoreCorruptionHandler<T>?,
    migrations: List<DataStoreMigration<T>>,
    scope: CoroutineScope,
    produceFile: () -> File
  ): DataStoreWrapper<T> {
    // Without an explicit handler, corruption is routed to DefaultCorruptionHandler.
    val handler: CorruptionHandler<T> = corruptionHandler ?: DefaultCorruptionHandler()

    // All migrations become a single init task, which DataStore runs before it serves the first
    // data.
    val dataMigrationInitializer = DataMigrationInitializer.getInitializer(migrations)

    // produceFile is passed on as a function, so the file is resolved by the store rather than
    // here.
    val store = SingleProcessDataStore(
      produceFile = produceFile,
      serializer = serializer,
      initTasksList = listOf(dataMigrationInitializer),
      corruptionHandler = handler,
      scope = scope
    )

    return store
  }
}
