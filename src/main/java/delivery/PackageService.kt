/*
 * Back-end package operations as suspending calls; every call except refreshPackages reports
 * failure through an Outcome holding a ThrowableSource.
 */
package delivery

import app.model.Carrier
import app.time.model.ThrowableSource
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import result.Outcome

/** The back end's package calls. */
interface PackageService {
    suspend fun getCarriers(): Outcome<List<Carrier>, ThrowableSource>

    suspend fun verifyTrackingCode(trackingCode: String, carrierId: String): Outcome<Unit, ThrowableSource>

    suspend fun getCarrierSuggestions(query: String): Outcome<CarrierSuggestions, ThrowableSource>

    suspend fun refreshPackages()

    suspend fun createPackage(name: String?, trackingCode: String, carrierId: String, mode: NotificationMode): Outcome<PackageId, ThrowableSource>
}

/**
 * Two carrier lists returned for one query, suggested and popular.
 */
data class CarrierSuggestions(val suggested: List<Carrier>, val popular: List<Carrier>)
