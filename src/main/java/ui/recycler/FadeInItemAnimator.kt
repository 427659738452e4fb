/*
 * Item animator that fades new rows in while they slide down into place, with its timings and
 * interpolator configured once in init. Before an add runs, preAnimateAdd hides the view and
 * shifts it up by translationOffset, and onAddFinished restores full alpha and zero translation so
 * the row ends visible at its layout position. Moves and changes return a bare animator on the
 * item view.
 */
package ui.recycler

import anim.DefaultInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltavik.kit.extensions.dpToPx

class FadeInItemAnimator : BaseItemAnimator() {

  /**
   * Used negated as the start offset for adds and passed on unchanged in animateRemove.
   */
  private val translationOffset = 32.dpToPx()

  init {
    interpolator = DefaultInterpolator()
    w(150L)
    y(300L)
    v(200L)
    z(200L)
  }

  override fun animateAdd(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
    return ViewCompat.animate(holder.itemView)
      .f(l())
      .b(1.0f)
      .n(0.0f)
      .setInterpolator(interpolator)
  }

  override fun onAddStarting(holder: RecyclerView.ViewHolder) {
    holder.itemView.alpha = 1.0f
    holder.itemView.translationY = 0.0f
  }

  override fun preAnimateAdd(holder: RecyclerView.ViewHolder) {
    holder.itemView.alpha = 0.0f
    holder.itemView.translationY = -translationOffset
  }

  override fun onRemoveStarting(holder: RecyclerView.ViewHolder) = Unit

  override fun animateMove(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
    return ViewCompat.animate(holder.itemView)
  }

  override fun animateChange(holder: RecyclerView.ViewHolder, changeInfo: ChangeInfo): ViewPropertyAnimatorCompat {
    return ViewCompat.animate(holder.itemView)
  }

  override fun animateRemove(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
    return ViewCompat.animate(holder.itemView)
      .f(o())
      .b(0.0f)
      .o(translationOffset)
      .setInterpolator(interpolator)
  }

  override fun onAddFinished(holder: RecyclerView.ViewHolder) {
    holder.itemView.alpha = 1.0f
    holder.itemView.translationY = 0.0f
  }
}
