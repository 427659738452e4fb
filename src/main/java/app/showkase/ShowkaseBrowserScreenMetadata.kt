/*
 * Holds the browser screen state. Every field defaults to null or false, so a no-argument instance
 * has nothing selected and search off.
 */
package app.showkase

data class ShowkaseBrowserScreenMetadata(
    val currentGroup: String? = null,
    val currentComponentName: String? = null,
    val currentComponentStyleName: String? = null,
    val currentComponentKey: String? = null,
    val isSearchActive: Boolean = false,
    val searchQuery: String? = null
)
