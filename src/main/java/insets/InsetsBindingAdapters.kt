/*
 * Binding adapters that apply window insets through Insetter and add edge-to-edge layout flags.
 */
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat.Type
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side

/** The inset binding adapters the layouts use, on insetter. */
object InsetsBindingAdapters {
  /** Flags in order: consume; padding system bars L,T,R,B; padding gestures; margin system bars; margin gestures. */
  @JvmStatic
  fun applyInsets(
    view: View, consume: Boolean,
    padL: Boolean, padT: Boolean, padR: Boolean, padB: Boolean,
    padGestL: Boolean, padGestT: Boolean, padGestR: Boolean, padGestB: Boolean,
    marL: Boolean, marT: Boolean, marR: Boolean, marB: Boolean,
    marGestL: Boolean, marGestT: Boolean, marGestR: Boolean, marGestB: Boolean,
  ) {
    // Each call builds a new Insetter that adds padding and margins to the chosen sides,
    // separately for system bars and gesture areas. When consume is true, the insets are not
    // passed on to children.
    Insetter.builder()
      .padding(Type.systemBars(), Side.create(padL, padT, padR, padB))
      .padding(Type.systemGestures(), Side.create(padGestL, padGestT, padGestR, padGestB))
      .margin(Type.systemBars(), Side.create(marL, marT, marR, marB))
      .margin(Type.systemGestures(), Side.create(marGestL, marGestT, marGestR, marGestB))
      .consume(if (consume) Insetter.CONSUME_ALL else Insetter.CONSUME_NONE)
      .applyToView(view)
  }

  @JvmStatic
  fun setLayoutFullscreen(view: View, fullscreen: Boolean) {
    // Passing false leaves the existing flags untouched; this code only adds flags and never
    // clears them.
    if (fullscreen) {
      @Suppress("DEPRECATION")
      view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
  }
}
