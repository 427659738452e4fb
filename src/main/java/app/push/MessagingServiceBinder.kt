package app.push

import com.veltavik.recipient.push.MessagingService

/**
 * Binds a [MessagingService] instance.
 */
interface MessagingServiceBinder {
  /** Binds the given [MessagingService] instance. */
  fun attachService(service: MessagingService)
}
