package app.res.ids2

/**
 * Shared default bitmask value.
 */
internal object DefaultFlags {
    internal val defaultMask = 201326592
}
