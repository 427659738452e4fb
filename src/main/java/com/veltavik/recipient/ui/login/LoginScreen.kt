/*
 * Models each step of the login flow as a sealed set of screens, with titles, action labels, back,
 * help and dismiss flags, and field input type all fixed through constructor arguments. Fixed
 * steps are singletons, while the email and text screens hold their values as properties. The
 * derived getters look only at the runtime subtype. The section flags choose which of three layout
 * parts to show, and inputType picks keyboard flags from the first case that matches.
 */
package com.veltavik.recipient.ui.login

import android.text.InputType
import com.veltavik.auth.SignInType
import app.res.ids2.StringIds
import text.StringResource
import text.stringOf
import text.stringRes

/**
 * Defaults apply to any screen that leaves a field out, for example the default primary action and
 * a fieldInputType of InputType.TYPE_CLASS_TEXT.
 */
sealed class LoginScreen(
    val title: StringResource? = null,
    val subtitle: StringResource? = null,
    val primaryAction: StringResource? = stringRes(StringIds.defaultPrimaryAction),
    val secondaryAction: StringResource? = null,
    val dismissible: Boolean = false,
    val showHelp: Boolean = false,
    val showBack: Boolean = false,
    val fieldInputType: Int = InputType.TYPE_CLASS_TEXT
) {

    /**
     * True for EmailLogin, EmailSignUp and EmailLinkWithPassword, whatever email they hold;
     * inputType checks it only after its three specific cases fail.
     */
    fun hasPasswordInput() = this is EmailLogin || this is EmailSignUp || this is EmailLinkWithPassword

    /**
     * Cases are tried top to bottom and the first match wins. For EmailLogin the first three fail
     * and hasPasswordInput is true, so the result is text with the password variation. Blank and
     * SignInWithType reach else and get plain text.
     */
    val inputType: Int
        get() = when {
            this is Welcome -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            this is SignInOptions -> InputType.TYPE_CLASS_PHONE
            this is TitledScreen -> InputType.TYPE_CLASS_NUMBER
            hasPasswordInput() -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }

    /** The provider buttons. */
    val isFirstSectionVisible: Boolean get() = this is Blank

    /** The referral prompt: title and its two buttons, no input. */
    val isSecondSectionVisible: Boolean get() = this is SignInWithType

    /** The input form: subtitle, field, error and its buttons. */
    val isThirdSectionVisible: Boolean get() = this !is Blank && this !is SignInWithType

    /**
     * The default screen of a new LoginState. It shows only the provider section, keeps the
     * default primary action and offers back.
     */
    object Blank : LoginScreen(
        showBack = true,
        dismissible = false
    )

    object Welcome : LoginScreen(
        title = stringRes(StringIds.welcomeTitle),
        subtitle = null,
        secondaryAction = stringRes(StringIds.welcomeSecondaryAction),
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    )

    object SignInOptions : LoginScreen(
        title = stringRes(StringIds.signInOptionsTitle),
        subtitle = null,
        secondaryAction = null,
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_PHONE
    )

    /**
     * A plain class rather than a data class, so two instances with the same caller-supplied title
     * are not equal.
     */
    class TitledScreen(title: StringResource) : LoginScreen(
        title = title,
        subtitle = null,
        primaryAction = stringRes(StringIds.loginPrimaryAction),
        secondaryAction = null,
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_NUMBER
    )

    data class EmailLogin(
        val email: String
    ) : LoginScreen(
        title = stringRes(StringIds.emailLoginTitle),
        subtitle = null,
        primaryAction = stringRes(StringIds.loginPrimaryAction),
        secondaryAction = stringRes(StringIds.emailLoginSecondaryAction),
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    )

    data class EmailSignUp(
        val email: String
    ) : LoginScreen(
        title = stringRes(StringIds.signUpTitle),
        subtitle = null,
        primaryAction = stringRes(StringIds.signUpPrimaryAction),
        secondaryAction = null,
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    )

    /**
     * The only screen with showHelp set. Its subtitle wraps raw text rather than a resource id,
     * and it keeps the default primary action with dismissible false.
     */
    class SignInWithType(
        loginText: String,
        val value: String,
        val type: SignInType
    ) : LoginScreen(
        subtitle = stringOf(loginText),
        secondaryAction = stringRes(StringIds.signInTypeSecondaryAction),
        showHelp = true
    )

    data class EmailLinkWithPassword(
        val email: String
    ) : LoginScreen(
        title = stringRes(StringIds.signUpTitle),
        primaryAction = stringRes(StringIds.defaultPrimaryAction),
        dismissible = true,
        fieldInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    )
}
