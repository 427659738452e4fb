/*
 * Event recording only a message when phone login fails.
 */
package app.analytics2

internal class PhoneLoginFailedEvent(message: String) : Event(
  key = "Phone login failed",
  data = mapOf("Message" to message),
)
