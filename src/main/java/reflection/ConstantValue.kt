/*
 * An annotation value that holds one constant of any non-null type.
 */
package reflection

class ConstantValue(private val value: Any) : AnnotationValue()
