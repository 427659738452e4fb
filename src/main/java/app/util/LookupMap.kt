package app.util

/** A two-way table read by key and, in reverse, by value. */
class LookupMap<K, V>(vararg pairs: Pair<K, V>) {
    private val pairs = pairs.toList()

    operator fun get(key: K?): V? = pairs.firstOrNull { it.first == key }?.second

    fun keyOf(value: V): K? = pairs.firstOrNull { it.second == value }?.first
}
