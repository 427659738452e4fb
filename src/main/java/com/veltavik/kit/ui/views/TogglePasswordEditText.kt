package com.veltavik.kit.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The login input field; it can be turned off while a request runs. */
class TogglePasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    fun setToggleEnabled(enabled: Boolean) {
        // Sets isEnabled on the whole field, so input is blocked while this is false.
        isEnabled = enabled
    }
}
