package com.veltavik.kit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.time.model.CommonUtils.approxEquals

/** A point on the earth. */
@Parcelize
data class Point(
  val latitude: Double,
  val longitude: Double,
) : Parcelable {

  /** Approximate equality of both coordinates. */
  override fun equals(other: Any?): Boolean {
    // Equality uses approxEquals on each coordinate rather than exact Double
    // comparison, so points that differ by tiny rounding amounts compare equal.
    if (other !is Point) return false
    if (!latitude.approxEquals(other.latitude)) return false
    if (!longitude.approxEquals(other.longitude)) return false
    return true
  }

  /**
   * Points within approxEquals of each other must hash alike, and no rounding keeps that across
   * every step boundary, so all points share one hash.
   */
  override fun hashCode(): Int = 0
}
