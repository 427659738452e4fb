package filtering

import app.model.Package
import com.veltavik.recipient.core.entity.PackageState

/**
 * Any state outside the three listed counts as active.
 */
object PackageFilters {
    /** Still on its way: not delivered, returned or cancelled. */
    fun isActive(p: Package): Boolean =
        p.state !in setOf(PackageState.DELIVERY_SUCCESSFUL, PackageState.RETURNED_TO_SENDER, PackageState.CANCELLED)
}

/**
 * nullsLast applies to the key, so a missing arrivalTime or start sorts after every dated package.
 */
object PackageSorts {
    /** Soonest expected arrival first, packages without an estimate last. */
    fun byTracking(): Comparator<Package> = compareBy(nullsLast()) { it.arrivalTime?.start }

    /** Most recently updated first. */
    fun byHistory(): Comparator<Package> = compareByDescending { it.updatedAt }
}
