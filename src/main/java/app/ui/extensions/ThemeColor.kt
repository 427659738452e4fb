package app.ui.extensions

import android.content.Context
import androidx.annotation.AttrRes

/** The colour of a theme attribute; a colour-state-list attribute gives its default colour. */
fun Context.resolveThemeColor(@AttrRes attr: Int): Int =
    obtainStyledAttributes(intArrayOf(attr)).let { it.getColor(0, 0).also { _ -> it.recycle() } }
