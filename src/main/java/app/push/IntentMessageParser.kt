package app.push

import android.content.Intent
import com.veltavik.recipient.push.PushAction

/**
 * Parses intents into push actions.
 */
interface IntentMessageParser {
  /**
   * Parses an intent into the associated [PushAction], if any.
   */
  suspend fun parseIntent(intent: Intent): PushAction?
}
