/*
 * Lets Compose draw any Coil Image by stretching it to fill the painter's area, and reports
 * unknown dimensions as unspecified.
 */
package app.image2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image

/**
 * A [Painter] that draws an [Image], scaled to the draw area.
 */
internal class PainterAdapter(private val source: Image) : Painter() {
  /**
   * A nonpositive width or height becomes NaN, which leaves that axis without an intrinsic size.
   */
  override val intrinsicSize: Size
    get() = Size(
      width = if (source.width > 0) source.width.toFloat() else Float.NaN,
      height = if (source.height > 0) source.height.toFloat() else Float.NaN,
    )

  override fun DrawScope.onDraw() {
    // The axes scale independently, so a 100x50 image in a 200x200 area gets 2x by 4x; a
    // nonpositive source dimension leaves that axis at 1.
    val scaleX = if (source.width > 0) size.width / source.width else 1f
    val scaleY = if (source.height > 0) size.height / source.height else 1f

    val context = drawContext
    val restore = context.size
    context.canvas.save()
    // The finally restores the canvas state and the draw size even if draw throws, so the scale
    // does not leak into later drawing.
    try {
      context.transform.scale(scaleX, scaleY, pivot = Offset.Zero)
      source.draw(canvas = drawContext.canvas.toCanvas())
    } finally {
      context.canvas.restore()
      context.size = restore
    }
  }
}
