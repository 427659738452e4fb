package interpolation

import android.view.animation.DecelerateInterpolator

/** The pager's scroll easing: ease-out. */
class ScrollInterpolator : DecelerateInterpolator()
