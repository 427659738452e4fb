/*
 * Data binding adapters that map layout attributes onto view setters for visibility, activation,
 * text, padding, minimum height and image sources. Each one is a static extension, so the
 * generated binding code calls it with the view as receiver. Images load through Coil. A URI is
 * preferred over a drawable resource, and an empty source clears the image.
 */
package com.veltavik.kit.ui.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import coil.load
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.veltavik.kit.extensions.dpToPx
import app.ui.extensions.resolveThemeDimension
import com.veltavik.recipient.R
import text.StringResource

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("visible")
    fun View.setVisible(visible: Boolean) {
        // GONE removes the view from layout, while setVisibleOrInvisible below keeps its space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun View.setVisibleOrInvisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun ImageView.setImageResource(@DrawableRes resId: Int?) {
        // A null or ID_NULL id clears the image instead of passing an invalid id on. The calls
        // inside resolve to ImageView's own members, because Kotlin prefers a member over an
        // extension with the same name.
        if (resId == null || resId == ResourcesCompat.ID_NULL) {
            setImageDrawable(null)
        } else {
            setImageResource(resId)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "imageResource",
        "imageUri",
        "imageUriAnimate",
        "imageUriCircleCrop",
        "imageUriRoundCorners",
        requireAll = false
    )
    /**
     * With requireAll false, the binding calls this when any of the five attributes is set and
     * passes null for the rest.
     */
    fun ImageView.bindImageUri(
        @DrawableRes resId: Int?,
        uri: Uri?,
        uriAnimate: Boolean?,
        uriCircleCrop: Boolean?,
        uriRoundCorners: Boolean?
    ) {
        // Both load paths share one request setup. Crossfade stays on unless uriAnimate is
        // explicitly false, so null counts as on. The corner radius comes from the theme attribute
        // view_corner_radius.
        val builder: ImageRequest.Builder.() -> Unit = {
            crossfade(uriAnimate != false)
            if (uriCircleCrop == true) {
                transformations(CircleCropTransformation())
            }
            if (uriRoundCorners == true) {
                transformations(
                    RoundedCornersTransformation(
                        resolveThemeDimension(this@bindImageUri.context, R.attr.view_corner_radius)
                    )
                )
            }
        }

        // A non-null uri wins even when resId is also set, so with both given only the uri is
        // loaded.
        if (uri != null) {
            load(uri, builder = builder)
        } else if (resId != null && resId != ResourcesCompat.ID_NULL) {
            load(resId, builder = builder)
        } else {
            setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("activated")
    fun View.setActivated(activated: Boolean) {
        isActivated = activated
    }

    @JvmStatic
    @BindingAdapter("textRes")
    fun TextView.setTextValue(value: StringResource?) {
        // Null leaves whatever text the view already shows.
        if (value == null) {
            return
        }
        setText(value.resolve(context))
    }

    /**
     * Sets the text to the textResSet value only when it is a real id and differs from the textRes
     * value. With equal ids, nothing is set again.
     */
    @JvmStatic
    @BindingAdapter("textRes", "textResSet")
    fun TextView.setTextResourceIfChanged(oldRes: Int, @StringRes newRes: Int) {
        if (newRes != ResourcesCompat.ID_NULL && oldRes != newRes) {
            setText(newRes)
        }
    }

    @JvmStatic
    @BindingAdapter("src")
    fun ImageView.setImageDrawable(drawable: Drawable?) {
        // Resolves to ImageView's member setImageDrawable rather than this adapter, so it does not
        // recurse.
        setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("minHeightDp")
    fun View.setMinimumHeightDp(heightDp: Int) {
        minimumHeight = heightDp.dpToPx()
    }

    @JvmStatic
    @BindingAdapter("paddingBottomDp")
    fun View.setPaddingBottomDp(paddingDp: Int) {
        // Only the bottom padding changes, and the current left, top and right padding are passed
        // back unchanged.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingDp.dpToPx()
        )
    }
}
