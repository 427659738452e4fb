/*
 * Feature values for the client configuration, each null unless given.
 */
package app.model

data class FeatureFlags(
    val googleIdToken: String? = null,
)
