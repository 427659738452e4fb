/*
 * Defines a password error event, passing Event a fixed name plus Type and Message properties
 * built from its arguments.
 */
package com.veltavik.kit.analytics.tracking

import app.analytics2.Event

sealed class Events {
  class PasswordError(type: Type, message: String): Event(
    "Password error",
    mapOf(
      "Type" to type.label,
      "Message" to message,
    ),
  ) {
    /**
     * Each constant's label becomes the Type property value.
     */
    enum class Type(val label: String) {
      WEAK("Weak password"),
      ALREADY_EXISTS("User already exists"),
      OTHER("Other"),
    }
  }
}
