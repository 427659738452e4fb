/*
 * Declares the recipient package endpoints as suspend Retrofit calls. These endpoints create,
 * refresh and verify packages under a recipient id, list carriers and request suggested carriers.
 * Each return type is an Outcome that pairs the decoded response type with ThrowableSource.
 */
package api

import app.time.model.ThrowableSource
import com.veltavik.recipient.api.requests.CreatePackageRequest
import com.veltavik.recipient.api.requests.GetSuggestedCarriersRequest
import com.veltavik.recipient.api.requests.RefreshPackagesRequest
import com.veltavik.recipient.api.requests.VerifyTrackingCodeRequest
import com.veltavik.recipient.api.responses.CreatePackageResponse
import com.veltavik.recipient.api.responses.GetCarriersResponse
import com.veltavik.recipient.api.responses.GetSuggestedCarriersResponse
import result.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These Outcome return types depend on the ResultCallAdapterFactory that RetrofitFactory
 * registers.
 */
interface RecipientPackagesApi {
  /**
   * recipientId fills the {recipientId} path segment, and the Moshi converter that RetrofitFactory
   * adds serializes the request as the JSON body.
   */
  @POST("recipients/{recipientId}/packages")
  suspend fun createPackage(
    @Path("recipientId") recipientId: String,
    @Body request: CreatePackageRequest,
  ): Outcome<CreatePackageResponse, ThrowableSource>

  /**
   * Success carries no payload.
   */
  @POST("recipients/{recipientId}/packages/refresh")
  suspend fun refreshPackages(
    @Path("recipientId") recipientId: String,
    @Body request: RefreshPackagesRequest,
  ): Outcome<Unit, ThrowableSource>

  /**
   * Like refreshPackages, success carries no payload, so the Outcome alone reports the result.
   */
  @POST("recipients/{recipientId}/packages/verify")
  suspend fun verifyTrackingCode(
    @Path("recipientId") recipientId: String,
    @Body request: VerifyTrackingCodeRequest,
  ): Outcome<Unit, ThrowableSource>

  /**
   * This call takes no parameters, and the carrier list is not scoped to a recipient id.
   */
  @GET("recipients/packages/carriers")
  suspend fun getCarriers(): Outcome<GetCarriersResponse, ThrowableSource>

  @POST("recipients/packages/carriers/suggestions")
  suspend fun getSuggestedCarriers(
    @Body request: GetSuggestedCarriersRequest,
  ): Outcome<GetSuggestedCarriersResponse, ThrowableSource>
}
