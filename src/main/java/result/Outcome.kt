package result

/** The result of a call that can fail: a value or an error (covariant in both). */
sealed class Outcome<out T, out E> {
    data class Success<out T>(val value: T) : Outcome<T, Nothing>()
    data class Failure<out E>(val error: E) : Outcome<Nothing, E>()
}

/**
 * Gives null for a Failure, and also for a Success that holds null.
 */
fun <T> Outcome<T, *>.getOrNull(): T? = (this as? Outcome.Success)?.value

inline fun <T, E> Outcome<T, E>.onFailure(block: (E) -> Unit): Outcome<T, E> {
    // Returns this unchanged so that calls can be chained.
    if (this is Outcome.Failure) block(error)
    return this
}
