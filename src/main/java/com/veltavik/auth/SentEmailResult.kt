/*
 * Outcomes of requestEmailVerification, chosen from user presence and exception type.
 */
package com.veltavik.auth

enum class SentEmailResult {
    SUCCESSFUL, INVALID_EMAIL, EMAIL_CONFLICT, TOO_MANY_REQUESTS
}
