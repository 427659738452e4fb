/*
 * Migration contract: a condition check, the transformation and a cleanup step.
 */
package app.store

interface DataStoreMigration<T> {
  suspend fun shouldMigrate(currentData: T): Boolean
  suspend fun migrate(currentData: T): T
  suspend fun cleanUp()
}
