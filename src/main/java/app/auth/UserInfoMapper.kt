/*
 * Turns one Firebase provider entry into a SignInCredential, chosen by its providerId. Password,
 * Google and Apple entries carry the email, and phone entries carry the number. Unknown providers,
 * and entries missing the field their credential needs, give null.
 */
package app.auth

import app.auth.di.SignInCredential
import app.auth.di.isPrivateRelay
import app.core.Converter
import com.google.firebase.auth.UserInfo

class UserInfoMapper : Converter<UserInfo, SignInCredential?> {

    override fun convert(input: UserInfo): SignInCredential? {
        when (input.providerId) {
            "password" -> {
                return SignInCredential.ProviderCredential.PasswordCredential(
                    email = input.email ?: return null
                )
            }
            "google.com" -> {
                return SignInCredential.ProviderCredential.GoogleCredential(
                    email = input.email ?: return null
                )
            }
            "apple.com" -> {
                // Binding the email first lets the private relay flag be computed from the same
                // non-null value.
                val email = input.email ?: return null
                return SignInCredential.ProviderCredential.AppleCredential(
                    email = email,
                    isPrivateRelay = email.isPrivateRelay()
                )
            }
            "phone" -> {
                return SignInCredential.PhoneCredential(phone = input.phoneNumber ?: return null)
            }
            else -> return null
        }
    }
}
