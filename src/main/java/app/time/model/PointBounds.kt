/*
 * Keeps a bounding box that only grows: points fed through extend, extendWith or extendAll push
 * the corners outward, and expandBy pads the box around its center. Until the first point arrives
 * both corners are unset. Reading them then throws, so callers check isValid or ifValid before
 * using center, equals, hashCode or toString.
 */
package app.time.model

import com.veltavik.kit.entity.Point

/**
 * Mutable model of a bounding box on the earth.
 */
class PointBounds {

    lateinit var northEast: Point
        private set

    lateinit var southWest: Point
        private set

    fun extend(latitude: Double, longitude: Double) {
        if (!isValid()) {
            // Nothing has been recorded, seed the bounding box
            northEast = Point(latitude, longitude)
            // Seeding both corners with one point gives a zero-size box, and later updates assign
            // new copies instead of changing this object.
            southWest = northEast
            return
        }

        // latitude
        when {
            // A value moves at most one corner, because with northEast at or above southWest it
            // cannot lie both above the top and below the bottom.
            latitude > northEast.latitude -> {
                northEast = northEast.copy(latitude = latitude)
            }

            latitude < southWest.latitude -> {
                southWest = southWest.copy(latitude = latitude)
            }
        }

        // longitude
        when {
            longitude > northEast.longitude -> {
                northEast = northEast.copy(longitude = longitude)
            }

            longitude < southWest.longitude -> {
                southWest = southWest.copy(longitude = longitude)
            }
        }
    }

    fun extendWith(point: Point) = extend(
        latitude = point.latitude,
        longitude = point.longitude,
    )

    fun extendAll(list: Iterable<Point>) {
        for (point in list) {
            extendWith(point = point)
        }
    }

    fun center(): Point =
        Point(latitude = (northEast.latitude + southWest.latitude) / 2.0, longitude = (northEast.longitude + southWest.longitude) / 2.0)

    fun expandBy(amount: Double) {
        if (!isValid()) return

        val midPoint = center()

        // Example: a box spanning 0..2 on both axes with amount 4 has center (1,1), so it adds
        // (3,3) and (-1,-1) and grows to -1..3. An amount smaller than the current span only adds
        // inside points and changes nothing.
        extendWith(point = Point(latitude = midPoint.latitude + (amount / 2), longitude = midPoint.longitude + (amount / 2)))
        extendWith(point = Point(latitude = midPoint.latitude - (amount / 2), longitude = midPoint.longitude - (amount / 2)))
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointBounds

        if (northEast != other.northEast) return false
        if (southWest != other.southWest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = northEast.hashCode()
        result = 31 * result + southWest.hashCode()
        return result
    }

    override fun toString(): String =
        "PointBounds(northEast=$northEast, southWest=$southWest)"

    fun ifValid(): PointBounds? =
        if (isValid()) this else null

    fun isValid(): Boolean =
        ::northEast.isInitialized && ::southWest.isInitialized
}
