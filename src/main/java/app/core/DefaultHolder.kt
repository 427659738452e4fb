package app.core

/**
 * Stateless singleton.
 */
object DefaultHolder
