/*
 * Lets a get/set pair be used with by; the delegate operators ignore the owner and the property.
 */
package app.preferences

import kotlin.reflect.KProperty

interface PreferenceProperty<T> {
  fun get(): T
  fun set(value: T)

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    set(value)
  }
}
