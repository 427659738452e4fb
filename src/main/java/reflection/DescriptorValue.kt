/*
 * An annotation value that privately holds a single b_2 descriptor.
 */
package reflection

import wh.b_2

class DescriptorValue(private val descriptor: b_2) : AnnotationValue()
