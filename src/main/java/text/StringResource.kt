package text

import android.content.Context
import androidx.annotation.StringRes

/** A text that needs a context to be read. */
fun interface StringResource {
    fun resolve(context: Context): String
}

/**
 * The lookup waits for resolve, so the text follows the context given then.
 */
fun stringRes(@StringRes id: Int): StringResource = StringResource { it.getString(id) }

fun stringOf(text: String): StringResource = StringResource { text }
