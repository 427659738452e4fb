package com.veltavik.kit.ui.transitions

import android.animation.Animator
import y4.l_2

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
fun l_2.withTransitionCallbacks(
    onStart: () -> Unit = {},
    onPause: () -> Unit = {},
    onResume: () -> Unit = {},
    onCancel: () -> Unit = {},
    onEnd: () -> Unit = {}
): l_2 {
    // Returns whatever b returns, which the shown code does not require to be this transition.
    return b(object : l_2.g_2 {
        override fun d(transition: l_2) = onStart()
        override fun c(transition: l_2) = onEnd()
        override fun a(transition: l_2) = onCancel()
        override fun e(transition: l_2) = onPause()
        override fun b(transition: l_2) = onResume()
    })
}
