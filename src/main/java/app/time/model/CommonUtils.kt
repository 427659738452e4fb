package app.time.model

import com.veltavik.kit.extensions.sha256Hex
import kotlin.math.abs
import kotlin.math.pow
import kotlin.text.Regex

object CommonUtils {

    /**
     * Tests if this value should be considered equal to [other], up to [digits] decimal digits.
     */
    fun Double.approxEquals(
        other: Double,
        digits: Int = 7,
    ): Boolean =
        abs(this - other) < 10.0.pow(-digits)

    /**
     * Tests if [email] is in a valid email format.
     */
    fun isValidEmail(
        email: String,
    ): Boolean =
        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(" + "\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        ).matches(email)

    /**
     * Creates a user display name from a [uid], [name] (if set), and/or [email] (if set).
     * If multiple are provided we will prefer the name.
     */
    fun displayName(
        uid: String,
        name: String?,
        email: String?,
    ): String =
        when {
            // The name is lowercased before hashing, so names differing only in case give the same
            // display name; the email is hashed as given.
            !name.isNullOrBlank() -> name.lowercase().sha256Hex()
            // A blank name falls through to the email, and a blank email falls through to the raw
            // uid, which is never hashed.
            !email.isNullOrBlank() -> email.sha256Hex()
            else -> uid
        }
}
