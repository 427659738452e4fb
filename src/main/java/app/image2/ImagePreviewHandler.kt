package app.image2

import androidx.compose.ui.geometry.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.flow.Flow

/**
 * A [SizeResolver] whose sizes are supplied through [setPreviewSize].
 */
internal interface ImagePreviewHandler : SizeResolver {

  /**
   * Sets the source of the sizes to resolve.
   *
   * @param previewSize A [Flow] that produces the size.
   */
  fun setPreviewSize(previewSize: Flow<Size>)
}
