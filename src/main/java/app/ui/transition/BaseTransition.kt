package app.ui.transition

import e4.b_2
import y4.p_2

/**
 * Base transition set; [useDuration] gives it a duration of 350 ms.
 */
open class BaseTransition<T>(
    useDuration: Boolean
) : p_2() {

    init {
        // When useDuration is false, no duration is set here.
        if (useDuration) {
            f0(350L)
        }
        h0(b_2())
        z0(0)
    }

    companion object
}
