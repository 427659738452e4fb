/*
 * Exposes the Firebase messaging singleton through a companion property that calls getInstance on
 * every read.
 */
package app.push

import com.google.firebase.messaging.FirebaseMessaging

/** Provides access to [FirebaseMessaging]. */
abstract class MessagingHolder {
  companion object {
    val messaging: FirebaseMessaging get() = FirebaseMessaging.getInstance()
  }
}
