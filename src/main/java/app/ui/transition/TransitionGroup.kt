/*
 * Adds two child transitions through r0 at construction, on a BaseTransition with its duration
 * enabled.
 */
package app.ui.transition

import y4.c_2
import y4.d_2

/**
 * A [BaseTransition] that holds two transitions.
 */
open class TransitionGroup() : BaseTransition<TransitionGroup>(true) {

    private val firstTransition = d_2()
    private val secondTransition = c_2()

    /**
     * Runs after both fields are set, because they are declared above this block.
     */
    init {
        r0(firstTransition)
        r0(secondTransition)
    }
}
