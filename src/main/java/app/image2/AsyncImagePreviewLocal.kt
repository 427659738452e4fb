/*
 * Provides Coil's preview handler through composition, falling back to the library default when
 * none is supplied.
 */
package app.image2

import androidx.compose.runtime.staticCompositionLocalOf
import coil3.compose.AsyncImagePreviewHandler

val LocalAsyncImagePreviewHandler = staticCompositionLocalOf<AsyncImagePreviewHandler> {
  AsyncImagePreviewHandler.Default
}
