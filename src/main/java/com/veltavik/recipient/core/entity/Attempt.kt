/*
 * Three outcomes for an attempt: pending, failed or succeeded.
 */
package com.veltavik.recipient.core.entity

enum class Attempt {
  PENDING,
  FAILED,
  SUCCEEDED
}
