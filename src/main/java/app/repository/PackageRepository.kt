/*
 * Contract for reading and changing packages: callers observe the whole list or one package as
 * flows, fetch one with a chosen freshness as an Outcome carrying a ThrowableSource on failure,
 * and update notes, notification mode or archive state by ID.
 */
package app.repository

import app.model.Package
import app.model.PackageTrackerInfo
import app.time.model.ThrowableSource
import com.veltavik.kit.repository.Freshness
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import result.Outcome
import kotlinx.coroutines.flow.Flow

interface PackageRepository  {
  fun observePackages(): Flow<List<Package>>

  suspend fun fetchPackage(packageId: PackageId, freshness: Freshness): Outcome<Package, ThrowableSource>

  fun observePackage(packageId: PackageId): Flow<Package>

  suspend fun updatePackageNote(packageId: PackageId, notes: String)

  suspend fun updateNotificationMode(
    packageId: PackageId,
    orderName: String?,
    packageTrackerInfo: PackageTrackerInfo?,
    notificationMode: NotificationMode,
  )

  suspend fun archivePackage(packageId: PackageId)
}
