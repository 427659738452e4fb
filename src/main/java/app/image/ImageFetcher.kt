/*
 * A suspending fetch that turns a requested size and image source into an image result.
 */
package app.image

import app.image.model.ImageResult
import app.image.model.ImageSource
import coil.size.Size

interface ImageFetcher {
    suspend fun fetch(input: FetchInput): ImageResult
    interface FetchInput {
        val size: Size
        val source: ImageSource
    }
}
