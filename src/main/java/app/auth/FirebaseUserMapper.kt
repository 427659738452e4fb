/*
 * Builds a CurrentUser from a Firebase user by copying its profile fields and turning each
 * provider entry into a credential through the injected UserInfoMapper. Entries for which that
 * mapper returns null are skipped. The resulting list keeps the order of providerData.
 */
package app.auth

import app.auth.di.CurrentUser
import app.auth.di.SignInCredential
import app.auth.di.isPrivateRelay
import app.core.Converter
import com.google.firebase.auth.FirebaseUser

class FirebaseUserMapper(private val credentialMapper: UserInfoMapper) :
    Converter<FirebaseUser, CurrentUser> {

    override fun convert(input: FirebaseUser): CurrentUser {
        val signInCredentials = mutableListOf<SignInCredential>()

        input
            .providerData
            .forEach { userInfo -> credentialMapper.convert(userInfo)?.also(signInCredentials::add) }

        // isPrivateRelay is false when there is no email.
        return CurrentUser(
            userId = input.uid,
            displayName = input.displayName,
            photoUrl = input.photoUrl?.toString(),
            phoneNumber = input.phoneNumber,
            email = input.email,
            isEmailVerified = input.isEmailVerified,
            isPrivateRelay = input.email?.isPrivateRelay() == true,
            signInCredentials = signInCredentials
        )
    }
}
