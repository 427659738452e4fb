package app.push

/**
 * A class responsible for mapping push device payloads and dispatching
 * those messages to [PushMessageHandler]s.
 */
class PushMessageProcessor(
  private val handler: PushMessageHandler,
  private val mapper: PushMessageMapper,
) {
  /**
   * Payloads the mapper rejects are dropped silently and never reach the handler.
   */
  private suspend fun dispatch(message: Map<String, String>) {
    val mapped = mapper.map(message) ?: return
    handler.handle(mapped)
  }

  /** Handles a raw push message. */
  suspend fun handle(message: Map<String, String>) = dispatch(message)
}
