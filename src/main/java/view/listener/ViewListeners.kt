package view.listener

import android.view.View
import androidx.core.view.ancestors

/**
 * Two separate tag keys keep the listener holder and the marked flag from overwriting each other.
 */
private val listenerTagKey = R.id.view_listener
private val attachedTagKey = R.id.view_attached

/**
 * Adds [listener] to the listener holder kept in this view's tag, creating the holder if the view
 * does not have one yet.
 *
 * This function allows appending listeners and can be called more than once for the same view.
 *
 * @param listener The listener to add.
 */
public fun View.addListener(listener: ViewAttachListener) {
    getOrCreateHolder(this).addListener(listener)
}

private fun getOrCreateHolder(view: View): ViewListenerHolder {
    // Casting throws ClassCastException if another object type is stored under this key.
    val monitor = view.getTag(listenerTagKey) as ViewListenerHolder?

    if (monitor != null) return monitor

    val newMonitor = ViewListenerHolder()
    view.setTag(listenerTagKey, newMonitor)
    return newMonitor
}

/**
 * Whether this view is marked through its tag.
 *
 * @return true if this view is marked, false if the tag is missing or not a boolean
 */
public fun View.isMarked(): Boolean = getTag(attachedTagKey) as? Boolean ?: false

/**
 * Whether this view has at least one ancestor that is marked.
 *
 * @return true if this view has at least one marked ancestor, false otherwise
 */
public fun View.hasMarkedParent(): Boolean = ancestors.any { it is View && it.isMarked() }

/**
 * Removes [listener] from this [View].
 *
 * @param listener The listener to remove.
 */
public fun View.removeListener(listener: ViewAttachListener) {
    // When the view has no holder yet, this creates and stores an empty one, so removing a
    // listener still sets the tag.
    getOrCreateHolder(this).removeListener(listener)
}
