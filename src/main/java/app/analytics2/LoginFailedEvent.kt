/*
 * Failed-login event recording the error code and message as data.
 */
package app.analytics2

internal class LoginFailedEvent(
  errorCode: Int,
  message: String,
) : Event(
  key = "Login failed",
  data = mapOf(
    "Error code" to errorCode,
    "Message" to message,
  ),
)
