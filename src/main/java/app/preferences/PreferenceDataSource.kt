/*
 * Defines typed get and put calls over one named store of simple values. Every getter takes the
 * default to fall back on, and the factory opens a store by name.
 */
package app.preferences

/** A named key-value store of simple values. */
interface PreferenceDataSource {
    fun clear()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getString(key: String, defaultValue: String?): String?
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String?)

    interface Factory {
        fun create(name: String): PreferenceDataSource
    }
}
