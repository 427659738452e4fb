/*
 * Holds an address as two text lines, with an optional name and map point.
 */
package app.model

import com.veltavik.kit.entity.Point

data class Address(
    val name: String?,
    val line1: String,
    val line2: String,
    val point: Point?,
)
