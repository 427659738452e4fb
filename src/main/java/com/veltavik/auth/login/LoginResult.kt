package com.veltavik.auth.login

import app.auth.di.CurrentUser

/**
 * When the login process is finished, the login process will emit a status mapped into one of the different values in LoginResult.
 */
sealed class LoginResult {

    /**
     * Login successful with multiple possible Login Methods. Net new and returning users are counted as Successful.
     */
    data class SuccessfulLogin(
        val authentication: CurrentUser,
        val newUser: Boolean,
    ) : LoginResult()

    /**
     * Login process failed.
     */
    sealed class Failure(val message: String) : LoginResult() {
        /**
         * Every failure carries a message so callers can show or log it regardless of which kind
         * occurred.
         */
        class InvalidFailure(message: String) : Failure(message)
        class CancelledFailure(message: String) : Failure(message)
        class NetworkFailure(message: String) : Failure(message)
        class UnknownFailure(message: String) : Failure(message)
    }
}
