/*
 * Supplies the IO dispatcher; it is open so a subclass can substitute another.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class DispatcherProvider {
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}
