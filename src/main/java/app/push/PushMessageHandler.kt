package app.push

/** Defines how push messages are handled. */
interface PushMessageHandler {
  /**
   * Receives only messages the mapper could build; unknown or incomplete payloads never arrive.
   */
  suspend fun handle(message: PushMessage)
}
