package marker

import androidx.annotation.DrawableRes

/** A marker drawn on the details map. */
object MapMarker {
    /** What a marker shows: its icon. */
    data class Description(@DrawableRes val icon: Int)
}
