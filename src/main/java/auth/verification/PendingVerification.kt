/*
 * Contract for an in-progress verification: a stream of results plus code submission.
 */
package auth.verification

import cyrivex.VerificationResult
import com.veltavik.auth.login.LoginResult
import kotlinx.coroutines.flow.Flow

interface PendingVerification {
  val events: Flow<VerificationResult>

  suspend fun verify(code: String): LoginResult
}
