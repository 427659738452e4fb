package com.veltavik.kit.ui.views

import android.animation.ValueAnimator
import android.view.MenuItem
import android.view.animation.Interpolator
import androidx.viewpager2.widget.ViewPager2
import com.veltavik.kit.ui.transitions.withAnimatorCallbacks
import com.google.android.material.bottomnavigation.BottomNavigationView
import interpolation.ScrollInterpolator
import app.ui.extensions.isLayoutLtr

/**
 * Link a [BottomNavigationView] to a [ViewPager2]. Clicking a tab in the
 * bottom nav bar will scroll its pager to the matching viewpager page. And
 * vice versa.
 */
public fun ViewPager2.bindToTabs(
  bottomNavigationView: BottomNavigationView,
) {
  registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // Pager positions index menu items directly. getItem throws if the pager has more pages than
      // the menu has items.
      val item = bottomNavigationView.menu.getItem(position)
      bottomNavigationView.selectedItemId = item.itemId
    }
  })
  bottomNavigationView.setOnNavigationItemSelectedListener {
    bottomNavigationView.selectMatchingTab(this, it)
  }
}

/**
 * Scroll [pager] to the page of the tab matching the [MenuItem] [selected].
 */
private fun BottomNavigationView.selectMatchingTab(
  pager: ViewPager2,
  selected: MenuItem,
): Boolean {
  // Throws NoSuchElementException if the item is not in this menu.
  val tabIndex = (0 until menu.size()).first {
    menu.getItem(it) == selected
  }
  pager.smoothScrollTo(tabIndex)
  return true
}

/**
 * Scroll this pager to [target] by fake-dragging it across the page offset
 * over [duration].
 */
public fun ViewPager2.smoothScrollTo(
  target: Int,
  duration: Long = 200,
  interpolator: Interpolator = ScrollInterpolator(),
) {
  // Already on target: skip, so no zero-distance drag starts.
  if (currentItem == target) return

  val pagerWidth = width
  // Width 1080, current 0, target 2 gives -2160px. In RTL layouts the sign is flipped.
  val positionOffsetPx = pagerWidth.toFloat() * (currentItem - target)
  val from = 0f
  val to = if (isLayoutLtr()) positionOffsetPx else positionOffsetPx * -1

  var animationCurrentValue = from
  ValueAnimator.ofFloat(from, to).apply {
    this.duration = duration
    this.interpolator = interpolator

    addUpdateListener { valueAnimator ->
      val newValue = valueAnimator.animatedValue as Float
      // Only the change since the previous frame is passed, so the drag steps sum to the full
      // offset.
      val delta = newValue - animationCurrentValue
      animationCurrentValue = newValue
      this@smoothScrollTo.fakeDragBy(delta)
    }

    withAnimatorCallbacks(
      onStart = { this@smoothScrollTo.beginFakeDrag() },
      onEnd = { this@smoothScrollTo.endFakeDrag() },
    )

    start()
  }
}
