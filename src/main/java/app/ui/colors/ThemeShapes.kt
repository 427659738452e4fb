/*
 * Defines fixed corner-radius steps and the rounded shapes built from them, plus role aliases that
 * point at those same shape instances.
 */
package app.ui.colors

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ThemeShapes {
    object Radii {
        val extraSmall = 4.dp

        val small = 8.dp

        val medium = 12.dp

        val large = 16.dp
    }

    private val rectangleShape: Shape = RectangleShape

    val extraSmall = RoundedCornerShape(Radii.extraSmall)
    val small = RoundedCornerShape(Radii.small)
    val medium = RoundedCornerShape(Radii.medium)
    val large = RoundedCornerShape(Radii.large)
    /**
     * CornerSize(50) is a percentage, so each corner rounds to half the shorter side.
     */
    val full = RoundedCornerShape(CornerSize(50))

    val button = medium
    val card = medium
    val drawer = large
}
