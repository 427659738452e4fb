/*
 * Draws a marker's drawable into a bitmap at the drawable's intrinsic size.
 */
package markers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import marker.MapMarker

/** Draws a marker description into a bitmap for the map. */
class MarkerBuilder(private val activity: Activity) {
    fun build(description: MapMarker.Description): Bitmap {
        // Throws if the resource yields no drawable.
        val drawable = ContextCompat.getDrawable(activity, description.icon)!!
        // A drawable without an intrinsic size reports -1, and bitmap creation then throws.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
