/*
 * Receives Firebase Cloud Messaging messages and hands each message's data map to the injected
 * PushMessageProcessor.
 */
package com.veltavik.recipient.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.res.ids2.SessionComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.push.PushMessageProcessor

class MessagingService : FirebaseMessagingService() {

  @Inject
  lateinit var delegate: PushMessageProcessor

  override fun onCreate() {
    (application as SessionComponentProvider).sessionComponent.attachService(this)
    super.onCreate()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    super.onMessageReceived(message)
    // Blocks the calling thread until handle completes.
    runBlocking {
      delegate.handle(message.data)
    }
  }
}
