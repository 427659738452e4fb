/*
 * Exposes the signed-in recipient as a ResourceInteractor running in the given scope, whose source
 * is the settings repository's observeSettings stream.
 */
package recipient

import app.model.Recipient
import app.repository.SettingsRepository
import com.veltavik.recipient.domain.data.interactors.ResourceInteractor
import kotlinx.coroutines.CoroutineScope

/** The signed-in recipient's profile, live. */
class GetRecipient(scope: CoroutineScope, private val repository: SettingsRepository) :
    ResourceInteractor<Recipient>(scope) {
    override fun create() = repository.observeSettings()
}
