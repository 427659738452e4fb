/*
 * Saves a package's delivery note, then records a notes-edited analytics event.
 */
package com.veltavik.recipient.domain.data.interactors

import app.repository.PackageRepository
import app.tracking.DeliveryNotesEditedEvent
import com.veltavik.recipient.core.entity.PackageId
import app.analytics2.Tracker

class UpdatePackageNotes(
    private val packageRepository: PackageRepository,
    private val tracker: Tracker,
) {

    suspend operator fun invoke(id: PackageId, note: String) {
        packageRepository.updatePackageNote(id, note)
        // This runs only after the update returns, so an exception from the repository skips the
        // event.
        tracker.track(DeliveryNotesEditedEvent)
    }
}
