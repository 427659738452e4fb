/*
 * Login types, each turned into a one-entry tracking map that holds its label under Type.
 */
package com.veltavik.kit.analytics.tracking

enum class TrackedLoginType(private val label: String) {
  GOOGLE("Google"),
  PHONE("phone"),
  EMAIL("Email"),
  APPLE("Apple"),
  MAGIC_LINK("Email link"),
  ANONYMOUS("Anonymous");

  fun toTrackingProperties(): Map<String, String> = mapOf(
      "Type" to label
    )
}
