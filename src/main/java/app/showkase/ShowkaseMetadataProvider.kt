package app.showkase

/**
 * Interface to provide [ShowkaseElementsMetadata].
 */
interface ShowkaseMetadataProvider {

    /** Contains all Showkase elements (like components, colors and typographies) metadata. */
    val metadata: ShowkaseElementsMetadata
}
