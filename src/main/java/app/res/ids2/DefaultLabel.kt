/*
 * Holds one shared label string for use as a default name.
 */
package app.res.ids2

internal object DefaultLabel {
    internal val defaultName = "default"
}
