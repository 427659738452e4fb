package app.core

/**
 * Class representing a version.
 *
 * Versions are identified by three components in 0..255: MAJOR, MINOR, and PATCH. Comparing two
 * versions will result in comparing the MAJOR values. If those are equal, the MINOR ones, and
 * finally the PATCH ones.
 *
 * @property major the major component of this [Version].
 * @property minor the minor component of this [Version].
 * @property patch the patch component of this [Version].
 */
class Version(
  val major: Int,
  val minor: Int,
  val patch: Int
) : Comparable<Version> {

  companion object {

    /**
     * The current version, as given by [VersionConstants.currentVersion].
     */
    @JvmField
    val CURRENT: Version = VersionConstants.currentVersion()
  }

  /** Packed [Version], since the below checks ensure that this is a 3-byte int. */
  private val encoded = packVersion(major, minor, patch)

  /** Take three int components of a version and pack them into a packed, 3-byte integer. */
  private fun packVersion(major: Int, minor: Int, patch: Int): Int {
    // This fails with IllegalArgumentException while the object is being constructed, so no
    // Version can exist with out-of-range components.
    require((major in 0..255) && (minor in 0..255) && (patch in 0..255)) {
      "Version components are out of range: $major.$minor.$patch"
    }
    // Example: 2.0.21 packs to 2*65536 + 0*256 + 21 = 131093. Each component gets its own byte, so
    // numeric order matches version order.
    return major shl 16 or (minor shl 8) or patch
  }

  /**
   * Compares this [Version] with [other].
   *
   * @param other the [Version] being checked for being more recent.
   * @return the value 0 if [other] is equal to this, a value less than 0 If [other] is more recent
   * than this, and a value greater than 0 if this is more recent than [other].
   */
  override fun compareTo(other: Version): Int = encoded - other.encoded

  /**
   * Returns true if [other] is a [Version] with the same three components, otherwise returns false.
   */
  override fun equals(other: Any?): Boolean = if (this === other) true else other is Version &&
      (encoded == other.encoded)

  /**
   * Returns hashcode for this.
   *
   * @return `MAJOR * 65536 + MINOR * 256 + PATCH`
   */
  override fun hashCode(): Int = encoded

  /**
   * @return this instance represented as a 3-component version string: MAJOR.MINOR.PATCH.
   */
  override fun toString(): String = "$major.$minor.$patch"
}
