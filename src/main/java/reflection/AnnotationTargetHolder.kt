/*
 * Holds one h_2 target privately and exposes no members.
 */
package reflection

import wh.h_2

class AnnotationTargetHolder(private val target: h_2)
