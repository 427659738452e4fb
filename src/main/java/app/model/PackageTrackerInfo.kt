/*
 * A tracking code paired with its carrier's name as plain text.
 */
package app.model

data class PackageTrackerInfo(
    val trackingCode: String,
    val carrier: String,
)
