/*
 * A view target whose current image can also be cleared.
 */
package image.target

import android.view.View

interface ImageTarget<T : View> : ViewTarget<T> {

    fun clear()
}
