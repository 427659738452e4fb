package app.ui.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.fragment.app.Fragment
import java.util.concurrent.TimeUnit
import y4.l_2
import y4.m0_2
import y4.m_2
import y4.s_2

/**
 * Object responsible for constructing and providing a scale up / down animation to be utilized between fragment transitions.
 */
object FragmentAnimations {

    /**
     * The view goes 10% past normal size on exit and starts 10% below it on enter.
     */
    private val SCALE_UP = 1.1f
    private val SCALE_DOWN = 0.9f

    /**
     * Returns an [AnimatorSet] which animates the scale and alpha of a view.
     */
    private fun createAnimatorSet(view: View, alphaRange: ClosedFloatingPointRange<Float>, scaleRange: ClosedFloatingPointRange<Float>): AnimatorSet {
        // Alpha runs for 105 ms, half of the 210 ms scale, so the fade ends midway through the
        // scale.
        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, alphaRange.start, alphaRange.endInclusive).setDuration(105L)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleRange.start, scaleRange.endInclusive).setDuration(210L)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleRange.start, scaleRange.endInclusive).setDuration(210L)
        return AnimatorSet().apply {
            playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
            // Set on the set itself, so all three animators share this curve.
            interpolator = PathInterpolator(0.15f, 0f, 0f, 1f)
            // The listener takes scale before alpha, the reverse of this method's parameter order.
            addListener(ScaleAlphaListener(view, scaleRange, alphaRange))
        }
    }

    /** Sets the enter, exit and reenter transitions of [fragment]. */
    fun configureFragment(fragment: Fragment) {
        fragment.apply {
            setEnterTransition(ScaleAnimation().b(FragmentTransitionCallback(this)))
            setExitTransition(ScaleOutAnimation())
            setReenterTransition(ScaleInAnimation())
            // A zero timeout means the enter transition is not held back by any wait.
            postponeEnterTransition(0, TimeUnit.MILLISECONDS)
        }
    }

    /** Scales the view up from [SCALE_DOWN] on appear; scales it down and fades it out on disappear. */
    private class ScaleAnimation : m0_2() {
        override fun r0(sceneRoot: ViewGroup?, view: View, startValues: s_2?, endValues: s_2?): Animator? {
            // The alpha range 1..1 keeps the view fully opaque, so only the scale changes, from
            // 0.9 to 1.
            return createAnimatorSet(view, 1f..1f, SCALE_DOWN..1f)
        }

        override fun t0(sceneRoot: ViewGroup?, view: View, startValues: s_2?, endValues: s_2?): Animator? {
            // The view fades to 0 while shrinking from 1 to 0.9.
            return createAnimatorSet(view, 1f..0f, 1f..SCALE_DOWN)
        }
    }

    /** Scales the view up to [SCALE_UP] and fades it out on disappear. */
    private class ScaleOutAnimation : m0_2() {
        override fun t0(sceneRoot: ViewGroup, view: View, startValues: s_2?, endValues: s_2?): Animator? {
            // The view grows to 1.1 while fading out, the opposite of ScaleAnimation's exit.
            return createAnimatorSet(view, 1f..0f, 1f..SCALE_UP)
        }
    }

    /** Scales the view down from [SCALE_UP] to its normal size on appear. */
    private class ScaleInAnimation : m0_2() {
        override fun r0(sceneRoot: ViewGroup, view: View, startValues: s_2?, endValues: s_2?): Animator? {
            return createAnimatorSet(view, 1f..1f, SCALE_UP..1f)
        }
    }

    /** A simple listener that clears the enter transition of the [fragment] when notified. */
    private class FragmentTransitionCallback(private val fragment: Fragment) : m_2() {

        override fun c(transition: l_2) {
            // Clearing it means the scale enter plays once and is not reused on later entries.
            fragment.setEnterTransition(null)
        }
    }

    /** A simple listener that applies the end scale and alpha to the [view] when the animation ends. */
    private class ScaleAlphaListener(
        private val view: View,
        private val scale: ClosedFloatingPointRange<Float>,
        private val alpha: ClosedFloatingPointRange<Float>
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
        }

        /**
         * onAnimationEnd also runs after a cancel, so the view always lands on the end values.
         */
        override fun onAnimationEnd(animator: Animator) {
            view.apply {
                scaleX = scale.endInclusive
                scaleY = scale.endInclusive
                this.alpha = this@ScaleAlphaListener.alpha.endInclusive
            }
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }
}
