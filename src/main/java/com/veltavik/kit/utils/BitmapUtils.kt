/*
 * Fetches an image from a Uri with Coil's shared image loader, optionally at a fixed size, and
 * converts it to a Bitmap within a time limit.
 */
package com.veltavik.kit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.request.ImageRequest
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Duration

class BitmapUtils(private val context: Context) {

    private val quality = 80

    suspend fun getBitmap(uri: Uri?, size: Int? = null, timeout: Duration = Duration.ofSeconds(30)): Bitmap? {
        // Exceeding the timeout (30000 ms by default) throws rather than returning null; null
        // comes back only when Coil yields no BitmapDrawable.
        return withTimeout(timeout.toMillis()) {
            // create a request
            val request = ImageRequest.Builder(context)
                .data(uri)
                .run { if (size != null) size(size) else this }
                .build()

            // fetch the image
            coil.Coil.imageLoader(context)
                .execute(request)
                .drawable.let { drawable ->
                    // convert image drawable to bitmap and return it
                    (drawable as? BitmapDrawable)?.bitmap
                }
        }
    }
}
