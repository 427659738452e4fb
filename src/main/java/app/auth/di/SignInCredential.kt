package app.auth.di

/** One way the user can sign in. */
sealed class SignInCredential {
    /**
     * The hierarchy is sealed, so a when over a credential must handle password, Google, Apple and
     * phone.
     */
    sealed class ProviderCredential(val email: String) : SignInCredential() {
        class PasswordCredential(email: String) : ProviderCredential(email)
        class GoogleCredential(email: String) : ProviderCredential(email)
        /**
         * isPrivateRelay is passed in, not derived from email.
         */
        class AppleCredential(email: String, val isPrivateRelay: Boolean) : ProviderCredential(email)
    }

    class PhoneCredential(val phone: String) : SignInCredential()
}

/** True for an address of Apple's private email relay. */
fun String.isPrivateRelay(): Boolean = endsWith("@privaterelay.appleid.com", ignoreCase = true)
