package app.ui.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.core.content.res.getFloatOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine scope of the fragment view's lifecycle.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycle.coroutineScope

fun Context.resolveThemeAttributeValue(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // Only typedValue.data is returned, whatever type the attribute resolved to.
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Same body as resolveThemeAttributeValue.
 */
fun Context.resolveThemeAttributeData(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Navigates to [id]; an IllegalArgumentException is printed instead of thrown.
 */
fun Fragment.navigateTo(id: Int) {
    // Only IllegalArgumentException is caught, and its trace is printed; other exceptions still
    // propagate.
    try {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(id, null)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Only the night bits of uiMode are compared, so other mode bits do not affect the result.
 */
val Context.isDarkTheme: Boolean get() =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Sets or clears the light status bar flag unless the theme is dark. Returns whether the flag was set.
 */
@RequiresApi(23)
fun View.setLightStatusBar(isLightStatusBar: Boolean): Boolean {
    @Suppress("DEPRECATION")
    run {
        // In a dark theme the flag is left unchanged and false is returned.
        if (!context.isDarkTheme) {
            if (isLightStatusBar) {
                addSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                return true
            } else {
                // Clearing the flag still returns false, so a true result only means the flag was
                // just set.
                clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }

        }
    }
    return false
}

fun View.addSystemUiFlags(flags: Int) {
    systemUiVisibility = systemUiVisibility or flags
}

fun View.clearSystemUiFlags(flags: Int) {
    // Masking with the inverse removes only the given bits; for example, 0b110 and 0b011.inv()
    // gives 0b100.
    systemUiVisibility = systemUiVisibility and flags.inv()
}

fun TypedArray.getIntOrNull(@StyleableRes index: Int): Int? {
    // An IllegalArgumentException from the read becomes null.
    return try {
        getIntOrThrow(index)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun TypedArray.getFloatOrNull(@StyleableRes index: Int): Float? {
    return try {
        getFloatOrThrow(index)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun Context.showToastRes(@StringRes messageRes: Int, duration: Int) {
    showToast(resources.getString(messageRes), duration)
}

fun Context.showToast(message: String, duration: Int) {
    // The application context is used so the toast does not hold a reference to this context.
    Toast.makeText(applicationContext, message, duration).show()
}

fun Fragment.showToastRes(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().showToastRes(messageRes, duration)
}

fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().showToast(message, duration)
}

fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // With no view, reading viewLifecycleOwner is skipped and nothing is launched.
    if (view == null) {
        return
    }
    viewLifecycleOwner.launchInLifecycleOwner(block)
}

@Suppress("NOTHING_TO_INLINE")
inline fun LifecycleOwner.launchInLifecycleOwner(noinline block: suspend CoroutineScope.() -> Unit): Job {
    // The job is cancelled when the owner's lifecycle is destroyed.
    return lifecycleScope.launch(block = block)
}

fun ViewModel.launchInViewModelScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return viewModelScope.launch(context, block = block)
}

/**
 * Attempts to open in an external application using a Uri. By default, throws if no application
 * is available to service the Uri; if [ignoreNotFound] is true, does not throw.
 */
fun Fragment.openUri(uri: Uri, ignoreNotFound: Boolean = false) {
    requireContext().openUri(uri, ignoreNotFound)
}

/**
 * Attempts to open in an external application using a Uri. Throws if no application
 * is available to service the Uri, unless [ignoreNotFound] is true.
 */
fun Context.openUri(uri: Uri, ignoreNotFound: Boolean) {
    try {
        // ActivityNotFoundException is rethrown unless ignoreNotFound is true.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        if (!ignoreNotFound) {
            throw e
        }
    }
}

/**
 * A result of 0 from getLayoutDirection means left to right.
 */
fun View.isLayoutLtr() = ViewCompat.getLayoutDirection(this) == 0

/**
 * Pop the back stack if possible, or else finish the activity.
 */
fun Fragment.popBackOrFinish() {
    // When isStateSaved is true, neither a pop nor a finish happens.
    if (isStateSaved) {
        return
    }
    // popBackStack returns false when nothing was popped, and only then is the activity finished.
    val popSuccess = androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    if (!popSuccess) {
        requireActivity().finish()
    }
}

// The theme dimension the image binding adapter rounds corners with.
fun resolveThemeDimension(context: Context, @AttrRes attr: Int): Float {
    val attributes = context.obtainStyledAttributes(intArrayOf(attr))
    return attributes.getDimension(0, 0f).also { attributes.recycle() }
}
