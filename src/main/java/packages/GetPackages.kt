/*
 * Exposes the recipient's package list as a ResourceInteractor running in the given scope, whose
 * source is the package repository's observePackages stream.
 */
package packages

import app.model.Package
import app.repository.PackageRepository
import com.veltavik.recipient.domain.data.interactors.ResourceInteractor
import kotlinx.coroutines.CoroutineScope

/** All of the recipient's packages, live. */
class GetPackages(scope: CoroutineScope, private val repository: PackageRepository) :
    ResourceInteractor<List<Package>>(scope) {
    override fun create() = repository.observePackages()
}
