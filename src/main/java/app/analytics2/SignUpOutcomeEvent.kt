package app.analytics2

/**
 * - "Signed up"
 * - "Returning user"
 */
class SignUpOutcomeEvent(
  signedUp: Boolean,
) : Event(
  key = if (signedUp) "Signed up" else "Returning user",
)
