/*
 * Attaches a suppressed exception to a Throwable through reflection. The method is looked up once,
 * when the private object is first used, and the call does nothing if no match is found.
 */
package app.util

import java.lang.reflect.Method

open class ThrowableHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ReflectionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    private object ReflectionMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @Suppress("unused")
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                // Checking the last parameter type selects the addSuppressed overload that takes a
                // Throwable.
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
