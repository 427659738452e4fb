package app.util

/** A fixed two-way lookup table. */
class LookupMap<K, V>(vararg pairs: Pair<K, V>) {
    private val map = mapOf(*pairs)

    operator fun get(key: K?): V? = map[key]

    /**
     * Scans every entry. With duplicate values, the first pair in argument order wins; with
     * duplicate keys, the last pair wins.
     */
    fun keyOf(value: V): K? = map.entries.firstOrNull { it.value == value }?.key
}
