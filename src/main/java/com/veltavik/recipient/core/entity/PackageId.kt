package com.veltavik.recipient.core.entity

import android.os.Parcel
import android.os.Parcelable

class PackageId(val id: String): Parcelable {

  /**
   * Only id is written, so createFromParcel must read exactly one string back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Equality and hashing depend only on id, so two instances with the same id are interchangeable
   * as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PackageId) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "PackageId(id=$id)"
  }

  companion object {
    // Note that the name of the field MUST BE "CREATOR" in order for this to be correctly used in
    // parcels!
    @JvmField
    val CREATOR = object : Parcelable.Creator<PackageId> {
      override fun createFromParcel(parcel: Parcel): PackageId {
        // Assumes the parcel came from writeToParcel; a null string throws NullPointerException.
        return PackageId(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PackageId?> {
        return arrayOfNulls<PackageId>(size)
      }
    }
  }
}
