/*
 * Masks an int to its low four bits, so 0x2B yields 0xB.
 */
package app.util2;

public class Nibbles {
    public static int lowNibble(int value) {
        return value & 0xf;
    }
}
