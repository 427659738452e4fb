package app.image2

import android.content.Context
import android.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.BitmapImage
import coil3.DrawableImage
import coil3.Image
import coil3.asDrawable
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * Returns a [Painter] backed by this [Image].
 *
 * @param filterQuality Sampling algorithm applied to a bitmap such as the one of a
 * [BitmapImage].
 */
fun Image.painterOf(
  context: Context,
  filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
): Painter {
  // Bitmaps and drawables get dedicated painters. Any other Image goes through PainterAdapter,
  // which ignores filterQuality.
  return when (this) {
    // Specific optimized implementations for images.
    is BitmapImage -> {
      // The painter draws this image's bitmap, not a copy made here.
      BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality)
    }
    is DrawableImage -> DrawablePainter(asDrawable(context.resources).mutate())

    // A generic painter that can render any [Image].
    else -> PainterAdapter(source = this)
  }
}

/**
 * Exposes the platform canvas that Image.draw expects.
 */
fun androidx.compose.ui.graphics.Canvas.toCanvas(): Canvas = nativeCanvas
