package com.veltavik.kit.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.veltavik.kit.ui.transitions.withTransitionCallbacks
import androidx.transition.Transition

class TransitionableRecyclerView(
  context: Context,
  attrs: AttributeSet?,
) : EpoxyRecyclerView(context, attrs) {

  // Item animator used while a transition is running
  private val transitionItemAnimator = DefaultItemAnimator().apply {
    addDuration = 0L
    removeDuration = 0L
    moveDuration = 0L
    changeDuration = 0L
  }

  // The item animator to restore once the transition ends
  private var savedItemAnimator: ItemAnimator? = null

  /**
   * Copies of touch events received while layout is suppressed, in arrival order, replayed when
   * the transition ends.
   */
  private val pendingTouchEvents = mutableListOf<MotionEvent>()

  // Replays the queued touch events, retrying later while layout is still suppressed
  private fun dispatchPendingTouchEvents() {
    if (isLayoutSuppressed) {
      // Retried on a later main-thread pass until layout is no longer suppressed, so events are
      // never replayed into a suppressed list.
      post(::dispatchPendingTouchEvents)
    } else {
      val iterator = pendingTouchEvents.iterator()
      while (iterator.hasNext()) {
        iterator.next().also { dispatchTouchEvent(it) }.recycle()
        // Removing each event after dispatch means it is replayed only once, even if dispatch
        // triggers another flush.
        iterator.remove()
      }
    }
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    return if (isLayoutSuppressed) {
      // Intercepting sends the whole gesture to this view's onTouchEvent, where it is queued
      // instead of reaching children.
      true
    } else {
      super.onInterceptTouchEvent(e)
    }
  }

  override fun onTouchEvent(e: MotionEvent): Boolean {
    if (isLayoutSuppressed) {
      // Queue events while layout is suppressed; a move with nothing queued yet is queued as a down
      if (e.action != MotionEvent.ACTION_MOVE) {
        // The framework recycles the incoming event after dispatch, so a copy is stored rather
        // than the event itself.
        pendingTouchEvents.add(MotionEvent.obtain(e))
      } else if (pendingTouchEvents.isEmpty()) {
        val down = MotionEvent.obtain(e)
        // Without a queued down, replayed moves would have no gesture start; the first move stands
        // in as the down.
        down.action = MotionEvent.ACTION_DOWN
        pendingTouchEvents.add(down)
      }
      return true
    } else {
      return super.onTouchEvent(e)
    }
  }

  fun setTransition(transition: Transition) {
    transition.excludeChildren(RecyclerView::class.java, false)

    // Remember the current item animator unless it is the transition one
    if (itemAnimator != transitionItemAnimator) {
      savedItemAnimator = itemAnimator
    }

    transition.withTransitionCallbacks(
      onStart = {
        itemAnimator = transitionItemAnimator
        stopScroll()
      },
      onEnd = {
        dispatchPendingTouchEvents()
        itemAnimator = savedItemAnimator
      },
    )
  }
}
