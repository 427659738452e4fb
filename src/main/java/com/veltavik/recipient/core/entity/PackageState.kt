/*
 * Ten package states, with the same names and order as the first ten HistoryEvent constants.
 */
package com.veltavik.recipient.core.entity

/**
 * State of the package
 */
enum class PackageState {
  PRE_TRANSIT,
  IN_TRANSIT,
  PREPARING_FOR_DELIVERY,
  OUT_FOR_DELIVERY,
  DELIVERY_SUCCESSFUL,
  DELIVERY_FAILED,
  RETURNED_TO_SENDER,
  AVAILABLE_FOR_PICKUP,
  CANCELLED,
  ERROR
}
