/*
 * Holds the signed-in account's profile and its sign-in methods. The getters are aliases of the
 * constructor fields, and an account with no credentials counts as anonymous.
 */
package app.auth.di

/** The signed-in account as the app sees it. */
data class CurrentUser(
    val userId: String,
    val displayName: String?,
    val photoUrl: String?,
    val phoneNumber: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val isPrivateRelay: Boolean,
    val signInCredentials: List<SignInCredential>,
) {
    val uid: String get() = userId
    val isAnonymous: Boolean get() = signInCredentials.isEmpty()
    val providers: List<SignInCredential> get() = signInCredentials
    val name: String? get() = displayName
    val phone: String? get() = phoneNumber
    val primaryEmail: String? get() = email
}
