package com.veltavik.kit.ui.buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** A button that takes no taps while its action is loading. */
class LoadingMaterialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    fun setLoading(loading: Boolean) {
        // Only toggles isEnabled, so setLoading(false) also re-enables a button that was disabled
        // elsewhere.
        isEnabled = !loading
    }
}
