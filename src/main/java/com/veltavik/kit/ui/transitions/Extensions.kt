package com.veltavik.kit.ui.transitions

import android.animation.Animator
import androidx.transition.Transition

/**
 * Add a callback to this [Animator]. Returns a reference to itself as a convenience.
 *
 * @see android.animation.Animator.AnimatorListener
 */
fun Animator.withAnimatorCallbacks(
  onStart: () -> Unit = {},
  onRepeat: () -> Unit = {},
  onCancel: () -> Unit = {},
  onEnd: () -> Unit = {}
): Animator {
  // Every call adds a further listener and none is removed, so repeated calls stack their
  // callbacks.
  addListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = onRepeat()
    override fun onAnimationEnd(animation: Animator) = onEnd()
    override fun onAnimationCancel(animation: Animator) = onCancel()
    override fun onAnimationStart(animation: Animator) = onStart()
  })
  // Returning the receiver allows chaining on the same animator.
  return this
}

/**
 * Adds a listener to this transition and returns the result of adding it.
 */
fun Transition.withTransitionCallbacks(
    onStart: () -> Unit = {},
    onPause: () -> Unit = {},
    onResume: () -> Unit = {},
    onCancel: () -> Unit = {},
    onEnd: () -> Unit = {}
): Transition {
    // addListener returns this transition, so calls can be chained on the result.
    return addListener(object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) = onStart()
        override fun onTransitionEnd(transition: Transition) = onEnd()
        override fun onTransitionCancel(transition: Transition) = onCancel()
        override fun onTransitionPause(transition: Transition) = onPause()
        override fun onTransitionResume(transition: Transition) = onResume()
    })
}
