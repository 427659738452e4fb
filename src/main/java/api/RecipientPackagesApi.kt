package api

import app.core.UnitObject
import app.time.model.ThrowableSource
import com.veltavik.recipient.api.requests.CreatePackageRequest
import com.veltavik.recipient.api.requests.GetSuggestedCarriersRequest
import com.veltavik.recipient.api.requests.RefreshPackagesRequest
import com.veltavik.recipient.api.requests.VerifyTrackingCodeRequest
import com.veltavik.recipient.api.responses.CreatePackageResponse
import com.veltavik.recipient.api.responses.GetCarriersResponse
import com.veltavik.recipient.api.responses.GetSuggestedCarriersResponse
import results.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These ApiResult return types depend on the ResultCallAdapterFactory that RetrofitFactory
 * registers.
 */
internal interface RecipientPackagesApi {
  /**
   * recipientId fills the path segment; Retrofit URL-encodes it.
   */
  @POST("recipients/{recipientId}/packages")
  suspend fun createPackage(
    @Path("recipientId") recipientId: String,
    @Body request: CreatePackageRequest,
  ): ApiResult<CreatePackageResponse, ThrowableSource>

  /**
   * Success carries no payload beyond UnitObject.
   */
  @POST("recipients/{recipientId}/packages/refresh")
  suspend fun refreshPackages(
    @Path("recipientId") recipientId: String,
    @Body request: RefreshPackagesRequest,
  ): ApiResult<UnitObject, ThrowableSource>

  @POST("recipients/{recipientId}/packages/verify")
  suspend fun verifyTrackingCode(
    @Path("recipientId") recipientId: String,
    @Body request: VerifyTrackingCodeRequest,
  ): ApiResult<UnitObject, ThrowableSource>

  /**
   * The only endpoint here taking neither a recipient id nor a body.
   */
  @GET("recipients/packages/carriers")
  suspend fun getCarriers(): ApiResult<GetCarriersResponse, ThrowableSource>

  /**
   * Input goes in a POST body, unlike getCarriers.
   */
  @POST("recipients/packages/carriers/suggestions")
  suspend fun getSuggestedCarriers(
    @Body request: GetSuggestedCarriersRequest,
  ): ApiResult<GetSuggestedCarriersResponse, ThrowableSource>
}
