/*
 * Moshi request bodies for the package back end; project is "teams" unless the caller passes
 * another value.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonClass

/**
 * Only orderName may be null; notifications is sent as a plain string.
 */
@JsonClass(generateAdapter = true)
data class CreatePackageRequest(
    val trackingCode: String,
    val carrier: String,
    val orderName: String?,
    val notifications: String,
    val project: String = "teams",
    val recipientId: String,
)

@JsonClass(generateAdapter = true)
data class GetSuggestedCarriersRequest(val trackingCode: String, val recipientId: String, val project: String = "teams")

@JsonClass(generateAdapter = true)
data class VerifyTrackingCodeRequest(val trackingCode: String, val carrier: String)
