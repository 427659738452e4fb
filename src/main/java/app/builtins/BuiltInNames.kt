/*
 * Builds the kotlin.reflect package name as a b_2 from its string, and keeps four reflect class
 * simple names both as a private list and as private constants.
 */
package app.builtins

import ri.b_2

/** The `kotlin.reflect` package name. */
val reflectPackageName: b_2 = b_2("kotlin.reflect")

/** Class names in the `kotlin.reflect` package. */
private val reflectClassNames: List<String> =
    listOf("KProperty", "KMutableProperty", "KFunction", "KSuspendFunction")

private const val KPROPERTY_NAME: String = "KProperty"
private const val KMUTABLE_PROPERTY_NAME: String = "KMutableProperty"
private const val KFUNCTION_NAME: String = "KFunction"
private const val KSUSPEND_FUNCTION_NAME: String = "KSuspendFunction"
