/*
 * Base dialog that inflates a shared shell layout and places subclass content inside its container
 * view. The self-typed parameter T lets showAndReturn return the concrete subclass for chained
 * calls. Content should arrive after onCreate, because the container is looked up in the shell
 * layout.
 */
package com.veltavik.kit.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.shape.MaterialShapeDrawable
import app.ui.extensions.resolveThemeAttributeValue
import com.veltavik.recipient.R

open class CircuitBaseDialog<T : CircuitBaseDialog<T>>(
    context: Context,
    @StyleRes themeResId: Int
) : ComponentDialog(context, themeResId) {

    private val container: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.container) }

    fun showAndReturn(): T {
        show()
        // Unchecked cast, correct only when T is the class actually instantiated.
        return this as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the parent version to install the shell, which bypasses the overrides below that
        // send content into container.
        super.setContentView(R.layout.base_dialog)
        // The window background uses the dialog shape style filled with the theme's
        // dialogBackgroundColor. Clipping to the outline then trims content to that shape.
        window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawable(
                MaterialShapeDrawable(context, null, R.attr.dialogShapeStyle, R.style.DialogShape).apply {
                    setFillColor(ColorStateList.valueOf(context.resolveThemeAttributeValue(R.attr.dialogBackgroundColor)))
                }
            )
        }
        window?.setClipToOutline(true)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        layoutInflater.inflate(layoutResID, container, true)
    }

    override fun setContentView(view: View) {
        // If container is null, the view is not added anywhere.
        container?.addView(view)
    }
}
