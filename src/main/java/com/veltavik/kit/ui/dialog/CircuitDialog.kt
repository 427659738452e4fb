/*
 * Builder-style dialog with a description, a title, up to three buttons and an input field, all
 * held in one ActionPanelBinding. Setters write values into binding variables and store click
 * listeners, then return the dialog for chaining. They work before show because the binding is
 * inflated at construction. onCreate attaches the binding root inside the base container and wires
 * each button to run its listener and then dismiss. When binding.visible is true, show also
 * prepares the keyboard and focuses the input.
 */
package com.veltavik.kit.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import bindings.ActionPanelBinding
import app.ui.extensions.launchInLifecycleOwner
import app.ui.extensions.resolveThemeAttributeValue
import com.veltavik.recipient.R
import movement.LabelMovementMethod

open class CircuitDialog(
    context: Context,
    @StyleRes themeResId: Int = 0
) : CircuitBaseDialog<CircuitDialog>(context, themeResId) {

    /**
     * Inflated in the constructor rather than in onCreate, so setters can fill it before the
     * dialog is created.
     */
    private val binding = ActionPanelBinding.inflate(LayoutInflater.from(context))

    private var onOptionChangedListener: (Int, CircuitDialog) -> Unit = { _, _ -> }

    /**
     * No method of this class changes this, so every button click dismisses the dialog after its
     * listener runs.
     */
    private var dismissOnAction = true
    private var onPrimaryClick: ((CircuitDialog) -> Unit)? = null
    private var onSecondaryClick: ((CircuitDialog) -> Unit)? = null
    private var onTertiaryClick: ((CircuitDialog) -> Unit)? = null

    fun setDescription(description: CharSequence): CircuitDialog {
        // The description text goes into binding.title, and setting it also makes the description
        // visible through binding.highlighted.
        binding.title = description
        setDescriptionVisible(true)
        return this
    }

    fun setDescriptionRes(@StringRes textRes: Int): CircuitDialog {
        // The string is resolved once, right now, from the dialog's context.
        return setDescription(context.getString(textRes))
    }

    fun setDescriptionVisible(visible: Boolean): CircuitDialog {
        binding.highlighted = visible
        return this
    }

    fun setTitleText(title: String): CircuitDialog {
        // The title text goes into binding.hint.
        binding.hint = title
        return this
    }

    fun setPrimaryButton(text: String, accent: Boolean, listener: (CircuitDialog) -> Unit): CircuitDialog {
        // The button text goes into binding.subtitle. accent picks the theme accentColor tint, and
        // otherwise the button_background color list is used.
        binding.subtitle = text
        binding.primaryButton.backgroundTintList =
            if (accent) {
                ColorStateList.valueOf(context.resolveThemeAttributeValue(R.attr.accentColor))
            } else {
                ContextCompat.getColorStateList(context, R.color.button_background)
            }
        setPrimaryButtonVisible(true)
        onPrimaryClick = listener
        return this
    }

    fun setPrimaryButton(
        @StringRes textRes: Int,
        accent: Boolean = false,
        listener: (CircuitDialog) -> Unit = {}
    ): CircuitDialog {
        return setPrimaryButton(context.getString(textRes), accent, listener)
    }

    fun setPrimaryButtonVisible(visible: Boolean): CircuitDialog {
        binding.selected = visible
        return this
    }

    fun setSecondaryButton(
        @StringRes textRes: Int,
        dimmed: Boolean = false,
        listener: (CircuitDialog) -> Unit = {}
    ): CircuitDialog {
        // Only a dimmed button changes its text color, so a non-dimmed call leaves any earlier
        // color in place.
        if (dimmed) {
            binding.secondaryButton.setTextColor(
                context.resolveThemeAttributeValue(android.R.attr.textColorTertiary)
            )
        }
        // The text goes into binding.description, and binding.disabled is set to true on every
        // call.
        binding.description = context.getString(textRes)
        binding.disabled = true
        onSecondaryClick = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the base override, so the root lands inside the shell's container.
        setContentView(binding.root)

        binding.labelView.movementMethod = LabelMovementMethod
        // The listener runs before dismiss, so it can still read the dialog's views.
        binding.primaryButton.setOnClickListener {
            onPrimaryClick?.invoke(this)
            if (dismissOnAction) {
                dismiss()
            }
        }

        binding.secondaryButton.setOnClickListener {
            onSecondaryClick?.invoke(this)
            if (dismissOnAction) {
                dismiss()
            }
        }

        binding.tertiaryButton.setOnClickListener {
            onTertiaryClick?.invoke(this)
            if (dismissOnAction) {
                dismiss()
            }
        }

        // Enter in the input field acts like a primary click, running that listener and then the
        // dismissal. Other keys fall through unhandled.
        binding.inputView.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.primaryButton.callOnClick()
                true
            } else {
                false
            }
        }
    }

    override fun setTitle(title: CharSequence?) {
        // Routes the platform title into the custom title view. A null title becomes the string
        // "null" through toString.
        setTitleText(title.toString())
    }

    override fun show() {
        launchInLifecycleOwner {
            // binding.visible is nullable, so only true counts. The soft input mode is set before
            // super.show so the keyboard opens together with the window.
            if (binding.visible == true) {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
            super.show()
            if (binding.visible == true) {
                // Focus and selection come after super.show, once the view is in a shown window,
                // so typing replaces the whole text.
                binding.inputView.requestFocus()
                binding.inputView.selectAll()
            }
        }
    }
}
