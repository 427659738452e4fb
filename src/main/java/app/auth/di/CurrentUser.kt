package app.auth.di

/** The signed-in user, as the auth service reports it. */
data class CurrentUser(
    val userId: String,
    val displayName: String?,
    val photoUrl: String?,
    val phoneNumber: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val isPrivateRelay: Boolean,
    val signInCredentials: List<SignInCredential>,
)

/** A way the user can sign in (the auth area adds the kinds). */
sealed interface SignInCredential
