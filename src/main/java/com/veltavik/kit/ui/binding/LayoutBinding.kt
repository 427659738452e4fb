/*
 * Provides a Fragment's data binding as a delegated property. The first read inflates the binding
 * through the factory and caches it, and later reads return the cached binding. Rebind callbacks
 * pass pre-bind and bound events on to the handler. An observer on the view lifecycle clears the
 * cache on destroy, so the next read inflates a new binding for the new view.
 */
package com.veltavik.kit.ui.binding

import android.view.LayoutInflater
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.reflect.KProperty

class LayoutBinding<T : ViewDataBinding>(
    private val factory: (LayoutInflater) -> T,
    private val handler: BindingHandler<T> = BindingHandler()
) {
    private var inflated: T? = null
    /**
     * Stays false until the first onBound and resets on destroy, so handler.onPreBind can tell a
     * first bind from a rebind.
     */
    private var hasBoundBefore = false

    private fun getBaseValue(lifecycleOwner: LifecycleOwner, layoutInflater: LayoutInflater): T {
        return inflated ?: run {
            // Inflating is refused once the owner's lifecycle is destroyed, but an already cached
            // binding is still returned above.
            if (inflated == null && lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalArgumentException("View is not ready")
            }

            inflated = factory(layoutInflater)
            inflated!!.addOnRebindCallback(object : OnRebindCallback<T>() {
                override fun onBound(binding: T) {
                    super.onBound(binding)
                    handler.onInflated()
                    hasBoundBefore = true
                }

                override fun onPreBind(binding: T): Boolean {
                    handler.onPreBind(binding, hasBoundBefore)
                    return super.onPreBind(binding)
                }
            })
            // Drop the cached binding once the owner's view is destroyed
            lifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        handler.onDestroy()
                        inflated = null
                        hasBoundBefore = false
                    }
                }
            )

            inflated!!
        }
    }

    operator fun getValue(fragment: Fragment, property: KProperty<*>): T {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val inflater = fragment.layoutInflater

        return getBaseValue(lifecycleOwner, inflater).apply {
            // Set on every read, so observable data in the layout follows the current view
            // lifecycle.
            this.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }

}
