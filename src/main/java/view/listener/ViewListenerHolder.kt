/*
 * Keeps attach listeners in insertion order; duplicates are allowed, and remove drops only the
 * first match.
 */
package view.listener

internal class ViewListenerHolder {
    private val listeners = ArrayList<ViewAttachListener>()

    fun addListener(listener: ViewAttachListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ViewAttachListener) {
        listeners.remove(listener)
    }
}
