/*
 * Shows loaded drawables in an ImageView and keeps any animatable drawable running only while the
 * observed lifecycle is started. Every callback routes through setDrawable, which stops the
 * outgoing animation before the swap and then lets updateAnimation start or stop the new drawable
 * according to isRunning.
 */
package image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import drawables.DrawableHolder

open class ImageViewTarget(override val view: ImageView) : ImageTarget<ImageView>,
    DrawableHolder,
    DefaultLifecycleObserver {
    /**
     * False until lifecycle onStart, so drawables set before then stay stopped.
     */
    private var isRunning = false

    override val drawable: Drawable? get() = view.drawable

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        updateAnimation()
    }

    override fun onSuccess(result: Drawable) = setDrawable(result)
    override fun onStart(placeholder: Drawable?) = setDrawable(placeholder)
    override fun onError(error: Drawable?) = setDrawable(error)
    override fun clear() = setDrawable(null)

    /**
     * Two targets are equal when they wrap the same view, matching hashCode.
     */
    override fun equals(other: Any?) = this === other || (other is ImageViewTarget && view == other.view)
    override fun hashCode() = view.hashCode()
    override fun toString() = "ImageViewTarget(view=$view)"

    protected open fun setDrawable(drawable: Drawable?): Unit = with(view.drawable) {
        (this as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    protected open fun updateAnimation() {
        (view.drawable as? Animatable)?.apply {
            if (isRunning) start() else stop()
        }
    }
}
