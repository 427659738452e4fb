package app.ui.transition

import android.view.ViewGroup
import y4.l_2
import y4.n_2

/**
 * Extension functions to call on a [ViewGroup] to begin or end a transition.
 */

/**
 * End any active transitions on this ViewGroup.
 */
fun ViewGroup.endTransitions() {
    n_2.b(this)
}

/**
 * Ends any active transitions on this ViewGroup, then begins [transition] with this ViewGroup as
 * the scene root through [n_2.a].
 *
 * @param transition The transition to run on this ViewGroup.
 */
fun ViewGroup.beginTransition(transition: l_2) {
    // Ending first means a transition still running on this ViewGroup is cut off before the new
    // one starts.
    endTransitions()
    n_2.a(this, transition)
}
