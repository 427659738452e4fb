package com.veltavik.recipient.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.appbar.MaterialToolbar

/** A toolbar that lets touches on its empty parts through to the map below. */
class NonTouchableMaterialToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialToolbar(context, attrs) {
    /**
     * Returning false refuses each touch the toolbar gets itself, so it passes on; child views
     * still receive their own.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
