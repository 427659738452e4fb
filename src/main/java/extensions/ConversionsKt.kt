/*
 * Converts loose key-value pairs to a Bundle and converts the app's point types to Google Maps
 * LatLng types.
 */
package extensions

import android.os.Bundle
import android.os.Parcelable
import app.time.model.PointBounds
import com.veltavik.kit.entity.Point
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun toBundle(vararg keyValues: Pair<String, Any?>): Bundle {
  return Bundle().apply {
    // Each pair is dispatched by its runtime type. A null value or an unlisted type such as Double
    // throws, and a repeated key keeps the last value.
    keyValues.forEach { (key, value) ->
      when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Parcelable -> putParcelable(key, value)
        else -> throw RuntimeException("Invalid bundle arg type")
      }
    }
  }
}

fun Point.toLatLng() = LatLng(latitude, longitude)
fun PointBounds.toLatLngBounds() = LatLngBounds(southWest.toLatLng(), northEast.toLatLng())
