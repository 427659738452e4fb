/*
 * Image-loading callbacks bound to a specific view of type T.
 */
package image.target

import android.view.View

interface ViewTarget<T : View> : DrawableCallback {

    val view: T
}
