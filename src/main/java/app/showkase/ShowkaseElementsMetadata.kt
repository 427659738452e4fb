/*
 * Holds the browser's component, colour and typography lists, each empty by default.
 */
package app.showkase

data class ShowkaseElementsMetadata(
    val componentList: List<ShowkaseBrowserComponent> = emptyList(),
    val colorList: List<ShowkaseBrowserColor> = emptyList(),
    val typographyList: List<ShowkaseBrowserTypography> = emptyList()
)
