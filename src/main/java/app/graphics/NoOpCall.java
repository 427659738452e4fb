/*
 * Package-private class whose single static method returns immediately, doing nothing.
 */
package app.graphics;

final class NoOpCall {
    public static void doNothing() {
    }
}
