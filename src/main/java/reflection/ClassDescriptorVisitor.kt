/*
 * A callback that receives class descriptors, with NoOp as a shared instance that ignores each
 * one.
 */
package reflection

import gi.d_2

interface ClassDescriptorVisitor {
  fun visitClass(classDescriptor: d_2)

  object NoOp : ClassDescriptorVisitor {
    override fun visitClass(classDescriptor: d_2) {
      /* This is a no-op. */
    }
  }
}
