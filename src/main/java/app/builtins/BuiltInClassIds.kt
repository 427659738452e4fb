package app.builtins

import java.util.Collections

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * Class ids of the number primitive types and of three further built-in names.
 */
object BuiltInClassIds {
    /**
     * The set keeps insertion order, and a duplicate id is stored once.
     */
    private val classIds: LinkedHashSet<ri.a_2> = linkedSetOf<ri.a_2>().apply {
        val names = kotlin.reflect.jvm.internal.impl.builtins.b_2.m
        (PrimitiveType.B.map { kotlin.reflect.jvm.internal.impl.builtins.b_2.S(it) } +
            names.g.l() + names.i.l() + names.r.l())
            .forEach { add(ri.a_2.m(it)) }
    }
    /**
     * The returned view is read-only, but it shares the live set.
     */
    val allClassIds: Set<ri.a_2> get() = Collections.unmodifiableSet(classIds)

    /** Whether the descriptor passes `ui.b_2.x` and the `g()` of its class id is in [classIds]. */
    fun isBuiltInClassDescriptor(classDescriptor: wh.b_2): Boolean {
        // Fails when DescriptorUtilsKt.i returns null, because null is never in classIds.
        return ui.b_2.x(classDescriptor) && DescriptorUtilsKt.i(classDescriptor)?.g() in classIds
    }
}
