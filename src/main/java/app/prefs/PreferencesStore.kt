/*
 * Implements PreferenceDataSource on top of Android SharedPreferences, with a nested factory that
 * opens one private preferences file per name. Each read returns the caller's default when the key
 * is absent. Each write opens its own editor and applies it asynchronously.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceDataSource

class PreferencesStore(private val prefs: SharedPreferences) : PreferenceDataSource {

  class PreferencesStoreFactory(private val application: Application) : PreferenceDataSource.Factory {
    override fun create(name: String): PreferenceDataSource {
      // Calls with the same name get the same underlying preferences, so stores built from one
      // name share their data.
      return PreferencesStore(application.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
  }

  override fun clear() {
    // Removes every key in the file, including keys written by other stores with the same name.
    prefs.edit().clear().apply()
  }

  override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
    // Throws ClassCastException if the key holds a value of another type.
    return prefs.getBoolean(key, defaultValue)
  }

  override fun getInt(key: String, defaultValue: Int): Int {
    return prefs.getInt(key, defaultValue)
  }

  override fun getLong(key: String, defaultValue: Long): Long {
    return prefs.getLong(key, defaultValue)
  }

  override fun getString(key: String, defaultValue: String?): String? {
    return prefs.getString(key, defaultValue)
  }

  override fun putBoolean(key: String, value: Boolean) {
    prefs.edit().putBoolean(key, value).apply()
  }

  override fun putInt(key: String, value: Int) {
    prefs.edit().putInt(key, value).apply()
  }

  override fun putLong(key: String, value: Long) {
    prefs.edit().putLong(key, value).apply()
  }

  override fun putString(key: String, value: String?) {
    // A null value removes the key.
    prefs.edit().putString(key, value).apply()
  }
}
