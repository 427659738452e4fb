/*
 * Flags saying whether a package's notes and tracker may be edited.
 */
package app.model

data class PackageFeatures(
    val editableNotes: Boolean,
    val editableTracker: Boolean,
)
