/*
 * Routes addSuppressed to Throwable.addSuppressed when the SDK is 19 or above or unknown, and to
 * ThrowableHelper otherwise.
 */
package platform

import app.util.ThrowableHelper

internal open class AndroidSuppressionStrategy : ThrowableHelper() {
  private val isSdkAtLeast19: Boolean
    get() = BuildVersion.sdkInt == null || BuildVersion.sdkInt >= 19

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast19) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }

  private object BuildVersion {
    /**
     * Reading SDK_INT by reflection keeps this working off Android. Any lookup failure or a
     * non-positive value gives null, which isSdkAtLeast19 treats as supported.
     */
    val sdkInt: Int? = run {
      try {
        val buildClass: Class<*>? = Class.forName("android.os.Build\$VERSION")
        val sdkIntField = buildClass?.getField("SDK_INT")
        sdkIntField?.get(null) as? Int
      } catch (_: Throwable) {
        null
      }
    }?.takeIf { it > 0 }
  }
}
