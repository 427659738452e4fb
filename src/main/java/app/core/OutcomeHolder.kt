package app.core

/**
 * Marker interface with a result type parameter [R].
 */
interface OutcomeHolder<out R>
