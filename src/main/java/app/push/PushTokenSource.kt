/*
 * Abstracts fetching and deleting the push token, and a fetch may return null.
 */
package app.push

interface PushTokenSource {
  suspend fun fetchToken(): String?
  suspend fun deleteToken()
}
