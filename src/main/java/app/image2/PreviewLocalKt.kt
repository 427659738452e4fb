/*
 * Composition-wide equality strategy for image models, defaulting to DEFAULT.
 */
package app.image2

import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageModelEqualityDelegate = staticCompositionLocalOf<ImageModelEqualityDelegate> {
  ImageModelEqualityDelegate.DEFAULT
}
