/*
 * Three notification levels: all, important only, or none.
 */
package com.veltavik.recipient.core.entity

enum class NotificationMode {
  All,
  ImportantOnly,
  None
}
