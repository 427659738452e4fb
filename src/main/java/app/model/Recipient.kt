/*
 * A recipient with an id, optional name and phone, email list and sync status.
 */
package app.model

data class Recipient(
    val uid: String,
    val name: String?,
    val emails: List<String>,
    val phone: String?,
    val packagesSynced: Boolean,
    val externalId: String?,
)
