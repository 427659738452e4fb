/*
 * Holds a carrier's id and name, plus an optional point, image and link.
 */
package app.model

import com.veltavik.kit.entity.Point

data class Carrier(
    val id: String,
    val name: String,
    val point: Point?,
    val image: String?,
    val link: String?,
)
