package app.core

/**
 * Documented annotation kept in binaries that declares no targets.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class MarkerAnnotation
