/*
 * A lifecycle listener that also exposes the specific View it belongs to.
 */
package app.lifecycle

import android.view.View

interface ViewLifecycleListener<T : View> : LifecycleListener {
    val view: T
}
