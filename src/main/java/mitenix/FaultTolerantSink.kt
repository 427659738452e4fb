package mitenix

import fk.b1_2
import fk.d_2
import fk.y0_2
import java.io.IOException

/**
 * Sink that passes any [IOException] of [delegate] to [errorHandler] instead of throwing it.
 */
internal class FaultTolerantSink(
    private val delegate: y0_2,
    private val errorHandler: (IOException) -> Unit
) : y0_2 {

    /**
     * Set by any failing write, flush or close and never cleared, so one error turns every later
     * write into a discard.
     */
    private var failed = false

    override fun I(source: d_2, byteCount: Long) {
        // after a failure the bytes are discarded instead of written
        if (failed) {
            // Consume the bytes anyway so the caller's buffer drains as if the write succeeded.
            source.i0( byteCount)
            return
        }

        try {
            delegate.I(source, byteCount)
        } catch (e: IOException) {
            // Mark failure before calling the handler, so a handler that writes again hits the
            // discard path.
            failed = true
            errorHandler(e)
        }
    }

    override fun close() {
        try {
            delegate.close()
        } catch (e: IOException) {
            failed = true
            errorHandler(e)
        }
    }

    override fun flush() {
        try {
            delegate.flush()
        } catch (e: IOException) {
            failed = true
            errorHandler(e)
        }
    }

    /**
     * Timeout comes straight from the delegate; this wrapper adds none.
     */
    override fun k(): b1_2 {
        return delegate.k()
    }

}
