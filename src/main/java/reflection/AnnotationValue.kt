/*
 * Sealed root for annotation values, with ConstantValue and DescriptorValue extending it.
 */
package reflection

sealed class AnnotationValue
