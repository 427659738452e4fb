/*
 * An extra overridability check for pairs of x_2 descriptors that share a name, judged by applying
 * ii.b_2.a to each side.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Contract
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Result
import wh.x_2

class JvmOverridabilityCondition : ExternalOverridabilityCondition {
  override fun getContract() = Contract.BOTH

  override fun isOverridable(
    superDescriptor: a_2,
    subDescriptor: a_2,
    subClassDescriptor: wh.b_2?,
  ): Result {
    // Any pair that is not two x_2 descriptors returns UNKNOWN, which gives no verdict.
    if (subDescriptor !is x_2 || superDescriptor !is x_2) return Result.UNKNOWN

    if (subDescriptor.name != superDescriptor.name) return Result.UNKNOWN

    val superSatisfied = ii.b_2.a(superDescriptor)
    val subSatisfied = ii.b_2.a(subDescriptor)

    // Both true gives OVERRIDABLE, and exactly one true gives INCOMPATIBLE, for example when only
    // the super side passes. Neither true gives UNKNOWN.
    return when {
      superSatisfied && subSatisfied -> Result.OVERRIDABLE
      superSatisfied || subSatisfied -> Result.INCOMPATIBLE
      else -> Result.UNKNOWN
    }
  }
}
