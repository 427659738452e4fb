/*
 * Adapts RecipientPackagesApi to the PackageService interface. Responses that carry data are
 * mapped into domain types: carriers go through CarrierMapper and a created package becomes a
 * PackageId, while a Failure is passed back unchanged. Each call that needs the user id reads
 * authManager.uid and throws IllegalStateException if it is null, so a logged-out user surfaces as
 * an exception rather than as a Failure.
 */
package com.veltavik.recipient.api.packages

import com.veltavik.auth.AuthManager
import com.veltavik.kit.base.mapEach
import com.veltavik.recipient.api.requests.CreatePackageRequest
import com.veltavik.recipient.api.requests.GetSuggestedCarriersRequest
import com.veltavik.recipient.api.requests.RefreshPackagesRequest
import com.veltavik.recipient.api.requests.VerifyTrackingCodeRequest
import com.veltavik.recipient.core.entity.NotificationMode
import com.veltavik.recipient.core.entity.PackageId
import app.data.converters.NotificationModeConverter
import delivery.CarrierSuggestions
import delivery.PackageService
import app.time.model.ThrowableSource
import javax.inject.Inject
import mappers.CarrierMapper
import app.model.Carrier
import api.RecipientPackagesApi
import result.Outcome
import result.Outcome.Failure
import result.Outcome.Success

class CircuitPackageService @Inject constructor(
    private val circuitApi: RecipientPackagesApi,
    private val carrierMapper: CarrierMapper,
    private val authManager: AuthManager,
    private val notificationModeMapper: NotificationModeConverter
) : PackageService {

    override suspend fun getCarriers(): Outcome<List<Carrier>, ThrowableSource> {
        return when (val result = circuitApi.getCarriers()) {
            is Success -> Success(result.value.carriers.mapEach(carrierMapper))
            is Failure -> result
        }
    }

    override suspend fun verifyTrackingCode(
        trackingCode: String,
        carrierId: String
    ): Outcome<Unit, ThrowableSource> {
        // No mapping is needed here, so the API's Outcome is returned directly.
        return circuitApi.verifyTrackingCode(authManager.uid ?: throw IllegalStateException("User is not logged in"), VerifyTrackingCodeRequest(trackingCode, carrierId))
    }

    override suspend fun getCarrierSuggestions(query: String): Outcome<CarrierSuggestions, ThrowableSource> {
        // The request carries both the query and the user id.
        return when (val result = circuitApi
            .getSuggestedCarriers(GetSuggestedCarriersRequest(query, authManager.uid ?: throw IllegalStateException("User is not logged in")))) {
            is Success -> {
                val response = result.value
                // Suggestions and popular carriers are mapped separately with the same mapper.
                Success(
                    CarrierSuggestions(
                        response.suggestions.mapEach(carrierMapper),
                        response.popular.mapEach(carrierMapper)
                    )
                )
            }
            is Failure -> result
        }
    }

    override suspend fun refreshPackages() {
        // The API's Outcome is not inspected; the method returns Unit either way, and only a null
        // uid throws.
        circuitApi.refreshPackages(authManager.uid ?: throw IllegalStateException("User is not logged in"), RefreshPackagesRequest())
    }

    override suspend fun createPackage(
        name: String?,
        trackingCode: String,
        carrierId: String,
        mode: NotificationMode
    ): Outcome<PackageId, ThrowableSource> {
        // The NotificationMode is converted into the request's notification format before the
        // request is built.
        val notification = notificationModeMapper.convert(mode)
        // recipientId and the path argument below each read authManager.uid separately, and each
        // read throws if it is null.
        val request = CreatePackageRequest(trackingCode = trackingCode, carrier = carrierId, orderName = name, notifications = notification, recipientId = authManager.uid ?: throw IllegalStateException("User is not logged in"))
        // On success only packageId from the response is kept, wrapped in PackageId.
        return when (val result = circuitApi
            .createPackage(authManager.uid ?: throw IllegalStateException("User is not logged in"), request)) {
            is Success -> Success(PackageId(result.value.packageId))
            is Failure -> result
        }
    }
}
