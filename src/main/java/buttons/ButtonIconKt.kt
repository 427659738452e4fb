/*
 * Wraps either a drawable resource or a vector image in a PainterProvider. The painter is built
 * once in the calling composition, and the returned object just hands it back.
 */
package buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

@Composable
fun ButtonIcon(
    @DrawableRes id: Int,
): PainterProvider {
    val painter = painterResource(id = id)
    return object : PainterProvider {
        @Composable
        override fun toPainter(): Painter =
            painter
    }
}

@Composable
fun ButtonIcon(
    imageVector: ImageVector,
): PainterProvider {
    // The vector painter is remembered across recompositions.
    val painter = rememberVectorPainter(imageVector)
    return object : PainterProvider {
        @Composable
        override fun toPainter(): Painter =
            painter
    }
}
