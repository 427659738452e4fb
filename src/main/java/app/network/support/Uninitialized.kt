package app.network.support

// Marks a value that has not been computed yet.
object Uninitialized
