/*
 * Hides or shows the soft keyboard for the given view, or else the focused view, or else a new
 * view.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    fun hideSoftInput(activity: Activity, view: View? = null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A newly created View is not attached, so its window token is null.
        val target = view ?: activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    fun showSoftInput(activity: Activity, view: View? = null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val target = view ?: activity.currentFocus ?: View(activity)
        imm.showSoftInput(target, 0)
    }
}
