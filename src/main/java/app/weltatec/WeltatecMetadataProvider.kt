package app.weltatec

/**
 * Interface to provide [WeltatecElementsMetadata].
 */
interface WeltatecMetadataProvider {

    /** Contains all Weltatec elements (like components, colors and typographies) metadata. */
    val metadata: WeltatecElementsMetadata
}
