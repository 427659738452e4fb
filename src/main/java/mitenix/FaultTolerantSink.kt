package mitenix

import okio.Timeout
import okio.Buffer
import okio.Sink
import java.io.IOException

/**
 * Sink that passes any [IOException] of [delegate] to [errorHandler] instead of throwing it.
 */
internal class FaultTolerantSink(
    private val delegate: Sink,
    private val errorHandler: (IOException) -> Unit
) : Sink {

    /**
     * Set by any failing write, flush or close and never cleared, so one error turns every later
     * write into a discard.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        // after a failure the bytes are discarded instead of written
        if (failed) {
            // Consume the bytes anyway so the caller's buffer drains as if the write succeeded.
            source.skip( byteCount)
            return
        }

        try {
            delegate.write(source, byteCount)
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
    override fun timeout(): Timeout {
        return delegate.timeout()
    }

}
