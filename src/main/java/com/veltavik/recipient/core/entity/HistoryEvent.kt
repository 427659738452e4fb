package com.veltavik.recipient.core.entity

/**
 * Indicates where the package is within the delivery process.
 */
enum class HistoryEvent {
  /**
   * Shares its first ten names with PackageState and adds two facility events.
   */
  PRE_TRANSIT,
  IN_TRANSIT,
  PREPARING_FOR_DELIVERY,
  OUT_FOR_DELIVERY,
  DELIVERY_SUCCESSFUL,
  DELIVERY_FAILED,
  RETURNED_TO_SENDER,
  AVAILABLE_FOR_PICKUP,
  CANCELLED,
  ERROR,
  DEPARTED_FACILITY,
  RECEIVED_AT_FACILITY
}
