/*
 * Maps provider id strings to SignInType values. Both convert and toProviderId read the single
 * signInTypes table, so the two directions stay consistent.
 */
package app.auth

import app.core.Converter
import app.util.LookupMap
import com.veltavik.auth.SignInType

class SignInTypeMapper : Converter<String, SignInType?> {

    private val signInTypes =
        LookupMap(
            "password" to SignInType.EMAIL_PASSWORD,
            "google.com" to SignInType.GOOGLE,
            "phone" to SignInType.PHONE,
            "apple.com" to SignInType.APPLE
        )

    override fun convert(input: String): SignInType? {
        return signInTypes[input]
    }

    fun toProviderId(output: SignInType): String {
        // A type with no key in the table makes error throw IllegalStateException.
        return signInTypes.keyOf(output) ?: error("Unknown sign in method")
    }
}
