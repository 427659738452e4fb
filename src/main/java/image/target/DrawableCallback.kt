/*
 * Receives the drawable for each image-loading stage: start, success or error.
 */
package image.target

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun onSuccess(result: Drawable)
    fun onStart(placeholder: Drawable?)
    fun onError(error: Drawable?)
}
