/*
 * h creates a function descriptor under CLONE_NAME with the declaration kind, then initializes it
 * with open modality before returning it as the scope's only function; the name is held once in
 * the companion object.
 */
package app.builtins2

import fj.g_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import ri.Name
import wh.b_2
import wh.l0_2
import zh.b0_2

// Member scope that declares a single open "clone" function on the containing class.
internal class CloneMethodScope(storageManager: g_2, containingClass: b_2) :
  GivenFunctionsMemberScope(storageManager, containingClass) {

  override fun h(): List<kotlin.reflect.jvm.internal.impl.descriptors.d_2> {
    val descriptor =  b0_2.p1(
         k(),
        xh.e_2.u.b(),
        CLONE_NAME,
        CallableMemberDescriptor.Kind.DECLARATION,
        wh.b0_2.a,
      )

    // Initialization follows creation so the returned descriptor is complete, and Modality.OPEN
    // lets subclasses override the function.
    descriptor.V0(
      null,
      k().R0(),
      emptyList(),
      emptyList(),
      DescriptorUtilsKt.h(k()).j(),
      Modality.OPEN,
      l0_2.c,
    )
    return listOf(descriptor)
  }

  companion object {
    val CLONE_NAME: Name = Name.identifier("clone")
  }
}
