/*
 * Lets buttons take icons from any source as a Compose painter.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

interface PainterProvider {

    @Composable
    fun toPainter(): Painter
}
