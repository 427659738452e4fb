package events

/** An event that is handed out once. */
class Wrapper<T>(val event: T) {
    var isHandled = false
        private set

    /**
     * Synchronized so that two consumers racing for the event cannot both receive it.
     */
    @Synchronized
    fun applyAndGet(): T? {
        if (isHandled) return null
        isHandled = true
        return event
    }
}
