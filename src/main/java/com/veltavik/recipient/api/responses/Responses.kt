/*
 * Moshi response bodies from the package back end; carriers arrive as CarrierEntity lists.
 */
package com.veltavik.recipient.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierEntity(val id: String, val name: String, val image: String?, val link: String?)

@JsonClass(generateAdapter = true)
data class CreatePackageResponse(val packageId: String)

@JsonClass(generateAdapter = true)
data class GetCarriersResponse(val carriers: List<CarrierEntity>)

/**
 * Suggested and popular carriers come as two separate lists, and either may be empty.
 */
@JsonClass(generateAdapter = true)
data class GetSuggestedCarriersResponse(val suggestions: List<CarrierEntity>, val popular: List<CarrierEntity>)
