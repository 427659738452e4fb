/*
 * Holds the PendingIntent flag mask that combines the immutable and update-current flags.
 */
package app.res.ids2

import android.app.PendingIntent

internal object DefaultFlags {
    internal val defaultMask = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
}
