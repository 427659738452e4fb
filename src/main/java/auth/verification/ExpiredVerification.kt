/*
 * Represents a verification that can no longer complete: events replays one stored result and then
 * finishes, and any call to verify throws IllegalStateException.
 */
package auth.verification

import cyrivex.VerificationResult
import com.veltavik.auth.login.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A [PendingVerification] that has already expired. */
class ExpiredVerification(
  private val result: VerificationResult
) : PendingVerification {

  override val events: Flow<VerificationResult>
    get() = flowOf(result)

  override suspend fun verify(code: String): LoginResult {
    error("Pending verification has expired")
  }
}
