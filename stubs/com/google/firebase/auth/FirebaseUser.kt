// Stand-in for Firebase Auth (in memory, for running and testing the app here).
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** One sign-in provider of a user: for "password" and "phone" the uid is the email or number itself. */
class UserInfo internal constructor(
    val providerId: String,
    val uid: String,
    val email: String?,
    val phoneNumber: String?,
    internal val displayName: String? = null,
    internal val photoUrl: String? = null,
)

/** An account; its uid is generated, so it never equals its email, phone or a provider's uid. */
class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    internal val providers = mutableListOf<UserInfo>()
    internal val verified = mutableSetOf<String>()
    internal var password: String? = null

    val providerData: List<UserInfo> get() = providers.toList()
    val email: String? get() = providers.firstNotNullOfOrNull { it.email }
    val phoneNumber: String? get() = providers.firstNotNullOfOrNull { it.phoneNumber }
    val displayName: String? get() = providers.firstNotNullOfOrNull { it.displayName }
    val photoUrl: Uri? get() = providers.firstNotNullOfOrNull { it.photoUrl }?.let(Uri::parse)
    val isEmailVerified: Boolean get() = email in verified

    internal fun has(providerId: String, uid: String) = providers.any { it.providerId == providerId && it.uid == uid }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)

    fun unlink(provider: String): Task<AuthResult> = auth.unlink(this, provider)

    /** This object is the stored account itself, so it is always current. */
    fun reload(): Task<Void?> = Tasks.forResult(null)

    fun sendEmailVerification(settings: ActionCodeSettings): Task<Void?> = auth.sendEmailVerification(this, settings)

    /**
     * The token is "idtoken:" plus the uid, not a signed JWT as in Firebase Auth; forceRefresh is
     * ignored.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("idtoken:$uid", mapOf<String, Any>("user_id" to uid)))
}
