package app.weltatec

/**
 * All lists default to empty, so the no-argument instance holds no elements.
 */
data class WeltatecElementsMetadata(
    val componentList: List<WeltatecBrowserComponent> = emptyList(),
    val colorList: List<WeltatecBrowserColor> = emptyList(),
    val typographyList: List<WeltatecBrowserTypography> = emptyList()
)
