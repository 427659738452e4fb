/*
 * Extension functions that bind one key of a PreferenceDataSource to a typed PreferenceProperty,
 * so the value can be read and written as a delegated property. Every get reads from the source
 * again, with no caching, and passes the given default to the source's read call. Every set writes
 * immediately under the same key.
 */
package app.preferences

import org.threeten.bp.Instant

fun PreferenceDataSource.booleanPreference(
  key: String,
  defaultValue: Boolean
): PreferenceProperty<Boolean> =
  object : PreferenceProperty<Boolean> {
    override fun get(): Boolean {
      return getBoolean(key, defaultValue)
    }

    override fun set(value: Boolean) {
      putBoolean(key, value)
    }
  }

fun PreferenceDataSource.intPreference(key: String, defaultValue: Int): PreferenceProperty<Int> =
  object : PreferenceProperty<Int> {
    override fun get(): Int {
      return getInt(key, defaultValue)
    }

    override fun set(value: Int) {
      putInt(key, value)
    }
  }

fun PreferenceDataSource.stringPreference(
  key: String,
  defaultValue: String?
): PreferenceProperty<String?> =
  object : PreferenceProperty<String?> {
    override fun get(): String? {
      return getString(key, defaultValue)
    }

    override fun set(value: String?) {
      putString(key, value)
    }
  }

fun PreferenceDataSource.instantPreference(
  key: String,
  defaultValue: Instant
): PreferenceProperty<Instant> =
  object : PreferenceProperty<Instant> {
    override fun get(): Instant {
      // Instants are stored as epoch milliseconds, so sub-millisecond precision is lost; an
      // instant 1000 ms plus 500 ns after the epoch reads back as exactly 1000 ms.
      return Instant.ofEpochMilli(getLong(key, defaultValue.toEpochMilli()))
    }

    override fun set(value: Instant) {
      // toEpochMilli throws ArithmeticException for instants too far from the epoch to fit in a
      // long of milliseconds, such as Instant.MAX.
      putLong(key, value.toEpochMilli())
    }
  }
