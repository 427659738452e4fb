package com.veltavik.kit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import numbers.ApproxMath

/** A point on the earth. */
@Parcelize
data class Point(
  val latitude: Double,
  val longitude: Double,
) : Parcelable {

  /** Approximate equality of both coordinates. */
  override fun equals(other: Any?): Boolean {
    // Equality uses ApproxMath.approxEquals on each coordinate rather than exact Double
    // comparison, so points that differ by tiny rounding amounts compare equal.
    if (other !is Point) return false
    if (!ApproxMath.approxEquals(latitude, other.latitude)) return false
    if (!ApproxMath.approxEquals(longitude, other.longitude)) return false
    return true
  }
}
