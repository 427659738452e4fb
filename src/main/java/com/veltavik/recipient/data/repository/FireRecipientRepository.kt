/*
 * Keeps the current recipient's settings in one Firestore document. Its reference comes from a
 * Provider on each call rather than being fixed when the repository is built. saveSettings merges
 * profile fields inside a transaction, and addPushToken adds a device token to an array field.
 * Observing and fetching map the document to Recipient through RecipientMapper.
 */
package com.veltavik.recipient.data.repository

import app.auth.di.CurrentUser
import com.veltavik.kit.fire.FireRepositoryManager
import com.veltavik.kit.repository.Freshness
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import app.time.model.CommonUtils
import app.time.model.ThrowableSource
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.mapping.RecipientMapper
import app.model.Recipient
import app.repository.SettingsRepository
import result.Outcome
import result.Outcome.Failure
import result.Outcome.Success

internal class FireRecipientRepository(
    private val ref: Provider<DocumentReference>,
    private val manager: FireRepositoryManager,
    private val recipientMapper: RecipientMapper,
) : SettingsRepository {

    override suspend fun saveSettings(
        currentUser: CurrentUser,
        referrals: Map<String, String?>,
    ): Outcome<Unit, ThrowableSource> {
        // The reference is resolved once, so the transaction's read and its write target the same
        // document.
        val document = ref.get()
        return manager.runTransaction { transaction ->
            val snapshot = transaction.get(document)

            val data = mutableMapOf<String, Any?>()

            // Values already stored on the document take precedence over the defaults.
            data["externalId"] = snapshot.get("externalId")
                ?: CommonUtils.displayName(
                    currentUser.userId,
                    currentUser.displayName,
                    currentUser.email
                )

            // Referrals are stored only when no attribution exists yet, so the first recorded
            // attribution is never replaced.
            data["attribution"] = snapshot.get("attribution") ?: referrals

            data["packagesSynced"] = snapshot.get("packagesSynced") ?: false

            // Unlike the fields above, name, phone and emails are overwritten from currentUser on
            // every save.
            data["name"] = currentUser.displayName
            data["phone"] = currentUser.phoneNumber
            // A null email gives an empty list rather than a list holding null.
            data["emails"] = listOfNotNull(currentUser.email)

            // The merge leaves fields not in data, such as push_tokens, untouched.
            transaction.set(document, data, SetOptions.merge())
        }
    }

    override suspend fun addPushToken(token: String) {
        // arrayUnion skips an entry equal to one already present, so saving the same token twice
        // stores it once. A null reference skips the update.
        ref.get()?.update("push_tokens", FieldValue.arrayUnion(mapOf("platform" to "android", "token" to token)))
    }

    override fun observeSettings(): Flow<Recipient> {
        return manager.observeDocument(ref.get())
            .map(recipientMapper::map)
    }

    override suspend fun fetchSettings(freshness: Freshness): Outcome<Recipient, ThrowableSource> {
        val result = manager.fetchDocument(ref.get(), freshness)
        return when (result) {
            is Success -> Success(recipientMapper.map(result.value))
            is Failure -> result
        }
    }
}
