package app.core

/** Singleton whose string form is "kotlin.Unit". */
object UnitObject {
  /**
   * This matches the string form of Kotlin's Unit, so printed output reads the same.
   */
  override fun toString(): String = "kotlin.Unit"
}
