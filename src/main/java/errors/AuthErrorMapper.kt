/*
 * Sorts sign-in exceptions into LoginResult failure kinds, carrying the exception message or an
 * empty string.
 */
package errors

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthException
import com.veltavik.auth.login.LoginResult

object AuthErrorMapper {
    /** Maps a sign-in error to the failure the screens tell apart. */
    fun toFailure(e: Exception): LoginResult.Failure {
        val message = e.message.orEmpty()
        // Order matters: the cancelled check must come before the general FirebaseAuthException
        // branch, which would otherwise report it as invalid.
        return when {
            e is FirebaseNetworkException -> LoginResult.Failure.NetworkFailure(message)
            e is FirebaseAuthException && e.errorCode == "ERROR_WEB_CONTEXT_CANCELED" ->
                LoginResult.Failure.CancelledFailure(message)
            e is FirebaseAuthException -> LoginResult.Failure.InvalidFailure(message)
            else -> LoginResult.Failure.UnknownFailure(message)
        }
    }
}
