/*
 * Pairs a View with the subtractPadding flag for Coil's ViewSizeResolver, whose default size logic
 * this class inherits unchanged. Equality, hashing and the string form all use both properties.
 */
package app.size

import android.view.View
import coil.size.ViewSizeResolver

/** A [ViewSizeResolver] backed by the given [view]. */
internal class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RealViewSizeResolver<*>) {
            return view == other.view && subtractPadding == other.subtractPadding
        }
        return false
    }

    override fun hashCode(): Int {
        // Both properties that equals compares feed the hash, so equal resolvers always produce
        // equal hashes.
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
