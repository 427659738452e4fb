/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package app.graphics;

public final class EmptyHolder {
}
