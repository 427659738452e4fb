/*
 * Offers one static method, callable within the package, that does nothing.
 */
package app.graphics;

final class NoOpHook {
    public static void doNothing() {
    }
}
