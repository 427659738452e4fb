package app.verification.di

import text.StringResource

/** What the verification screen shows. */
data class VerificationPresenter(
    val title: StringResource? = null,
    val message: StringResource? = null,
    val navigateBackEnabled: Boolean = false,
)
