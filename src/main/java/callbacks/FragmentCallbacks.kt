package callbacks

import androidx.fragment.app.Fragment

/** Hook run as a screen's view is created; nothing is attached to it. */
object FragmentCallbacks {
  /**
   * The body is empty, so calling this at any stage of view creation changes nothing.
   */
  fun onCreateView(fragment: Fragment) {}
}
