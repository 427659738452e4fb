/*
 * Suspending sign-in calls for the login screen. Email, Google and Apple logins return a
 * LoginResult, while phone login returns a pending verification rather than a result.
 */
package cyrivex

import androidx.appcompat.app.AppCompatActivity
import auth.verification.PendingVerification
import com.veltavik.auth.SignInType
import com.veltavik.auth.login.LoginResult

/** The sign-in entry points the login screen uses; LoginFacade implements it. */
interface LoginContract {
    suspend fun fetchSignInMethods(email: String): List<SignInType>
    suspend fun sendPasswordResetEmail(email: String)
    suspend fun loginWithApple(): LoginResult
    suspend fun loginWithEmail(email: String, password: String): LoginResult
    suspend fun loginWithGoogle(): LoginResult
    suspend fun loginWithPhone(activity: AppCompatActivity, phoneNumber: String): PendingVerification
}
