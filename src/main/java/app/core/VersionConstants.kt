package app.core

/** Provides the value of [Version.CURRENT]. */
internal object VersionConstants {
  /**
   * The components must stay in 0..255, or loading Version.CURRENT throws.
   */
  @JvmStatic
  fun currentVersion(): Version = Version(2, 0, 21)
}
