package com.veltavik.auth

/**
 * Each value is turned into a provider id by SignInTypeMapper for unlinkProvider.
 */
@Suppress("unused")
enum class SignInType {
    GOOGLE,
    EMAIL_PASSWORD,
    APPLE,
    PHONE
}
