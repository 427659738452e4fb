/*
 * Client settings in which every field except the enabled flag has a default.
 */
package app.model

data class ClientConfiguration(
    val isEnabled: Boolean,
    val minVersion: Int? = null,
    val suggestedVersion: Int? = null,
    val blacklistVersions: List<Int> = emptyList(),
    val features: FeatureFlags = FeatureFlags(),
)
