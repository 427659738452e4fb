/*
 * Holds one project string, defaulting to "teams", for JSON conversion.
 */
package com.veltavik.recipient.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshPackagesRequest(val project: String = "teams")
